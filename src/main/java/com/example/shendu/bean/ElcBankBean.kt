/*
 * Serializable bank account record with amounts kept as strings; bgDrawable is transient, so Java
 * serialization skips it and it is null after deserialization.
 */
package com.example.shendu.bean

import android.graphics.drawable.Drawable
import java.io.Serializable

class ElcBankBean : Serializable {

    var banStatus:Int = 0
    /**
     * 状态
     */
    var status: Int = 0
    /**
     * 银行图标
     */
    @Transient
    var bgDrawable: Drawable? = null
    /**
     * 出票人名称
     */
    var name: String? = null
    /**
     * 可用金额
     */
    var availableAmount: String? = null
    /**
     * 可提金额
     * */
    var receivableAmount: String? = null
    var totalWithdrawAmount: String? = null
    /**
     * 累计奖励
     */
    var totalRewardAmount: String? = null
    /**
     * 放款金额
     */
    var payableAmount: String? = null
    /**
     * 预估奖励
     */
    var rewardAmount: String? = null
    /**
     * 预计收益
     */
    val rewardProfit: String? = null
    /**
     * 支付渠道
     */
    var paymentChannel:String? = null

    /**
     * True only when status is 2 and banStatus is 0; for example, status 2 with banStatus 1 gives
     * false.
     */
    val isStatusSuccess: Boolean
        get() = this.status == 2 && this.banStatus == 0
}
