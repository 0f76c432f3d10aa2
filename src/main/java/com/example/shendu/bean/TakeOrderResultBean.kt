/*
 * Holds the result of taking an order, pairing the old and new quotes and fast-trade flags.
 */
package com.example.shendu.bean

class TakeOrderResultBean {
    var acceptorName // 承兑人
            : String? = null
    var orderNo // 订单号/订单编号
            : String? = null
    var oldQuotedPrice // 原报价
            : String? = null
    var newQuotedPrice // 新报价
            : String? = null
    var annualInterest // 年化
            : String? = null
    /**
     * Both fast-trade flags default to 0 rather than null.
     */
    var oldFastTrade //原订单是否是秒单
            = 0
    var newFastTrade //新订单是否是秒单
            = 0
}
