/*
 * Holds one order's draft, bank, amount and rate fields as nullable strings, and derives a status
 * label from tradeStatus.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
class AskOrderBean(val draftNo: String?,
                   val acceptance: String?,
                   val tradeStatus: String?,
                   val bankName: String?,
                   val draftAmt: String?,
                   val discountRate: String?,
                   val preDiscount: String?) {
    /**
     * Computed again on each read: codes "0" to "5" map to fixed labels, so "3" gives 贴现中, while
     * null or any other code gives an empty string.
     */
    val status: String
        get() = when (tradeStatus) {
            "0" -> "无数据"
            "1" -> "贴现成功"
            "2" -> "贴现失败"
            "3" -> "贴现中"
            "4" -> "订单关闭"
            "5" -> "待补充贸审材料"
            else -> ""
        }
}
