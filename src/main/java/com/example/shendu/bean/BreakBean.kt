/*
 * Holds one breach record: raw server fields plus getters that turn codes and nullable strings
 * into display text. Status and level codes map to fixed Chinese labels through when-blocks, and
 * empty strings show as "--" via checkValue. It implements Serializable, so it can be passed as a
 * whole object.
 */
package com.example.shendu.bean

import android.text.TextUtils
import java.io.Serializable

class BreakBean : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization compatible while the fields stay
         * compatible.
         */
        private const val serialVersionUID = 2933084484293608162L
    }

    /**
     * id :
     * orderNo : 0123123
     * acceptorName : 中国银行
     * lastSixDraftNo : 522479
     * draftAmount : 1260000.00
     * maturityDate : 1624291200000
     * interestDays : 159
     * brokeLevel : 0
     * brokeMessage : 未在约定时间内付款1
     * brokeTime : 1617292800000
     * payMargin: 保证金(默认 0)
     * penaltyPerson: 罚责对象（默认 0 客服，1 系统）
     * appealExpireTime : 0
     */
    var id: String? = null
    var orderNo: String? = null
    /**
     * Private and never assigned here; score is its only reader and shows "--" while it is null or
     * empty.
     */
    private val creditPoints: String? = null

    /**
     * The getter runs checkValue on the backing field, so null or "" reads as "--".
     */
    val punishment: String? = null
        get() = checkValue(field)

    var acceptorName: String? = null
    var lastSixDraftNo: String? = null
    var draftAmount: String? = null
    var maturityDate: String? = null
    var interestDays = 0
    var brokeLevel = 0
    var brokeMessage: String? = null

    var brokeTime: Long = 0

    /**
     * Read by statusStr: a value of zero or less turns appealStatus 1 into the expired label.
     */
    var appealExpireTime //申诉到期时间
            : Long = 0
    var payMargin: String? = null
    var penaltyPerson = 0
    var brokeStatus = 0
    var appealStatus //申诉状态：0 订单进行中，1 可申诉，2 处理中，3 维持原判，4 改判对方违约，5 改判撤销违约，6 申诉期已过
            = 0
    var buyerCorpId = 0
    var sellerCorpId: String? = null
    var handleReason: Any? = null

    var finishTime //处理完成时间
            : Long = 0

    /**
     * True only when appealStatus is 1, regardless of appealExpireTime.
     */
    fun isAvailable(): Boolean {
        return appealStatus == 1
    }

    // 承兑人名称
    val acceptance: String
        get() = acceptorName ?: ""

    /**
     * Only 1 and 2 get their own labels; 0 and any other value get the mild label.
     */
    val level: String
        get() = when (brokeLevel) {
            1 -> "中度违约"
            2 -> "重度违约"
            else -> "轻度违约"
        }

    val reason: String
        get() = checkValue(brokeMessage)

    val score: String
        get() = checkValue(creditPoints)

    val margin: String
        get() = checkValue(payMargin)

    val statusStr: String
        get() = when (appealStatus) {
            0 -> "订单进行中"
            // For example, appealExpireTime 0 gives the expired label, and 1617292800000 gives the
            // appealable one.
            1 -> if (appealExpireTime <= 0) "不可申诉(申诉期已过)" else "可申诉"
            2 -> "申诉处理中"
            3 -> "申诉维持原判"
            4 -> "改判对方违约"
            5 -> "改判撤销违约"
            6 -> "申诉期已过"
            else -> "不可申诉"
        }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both become "--", and the !! is reached only
     * for non-empty values.
     */
    private fun checkValue(value: String?): String {
        return if (TextUtils.isEmpty(value)) "--" else value!!
    }

    /**
     * Only 0 and 1 map to labels; any other value shows "--".
     */
    val operatorName: String
        get() = when (penaltyPerson) {
            0 -> "客服"
            1 -> "系统"
            else -> "--"
        }
}
