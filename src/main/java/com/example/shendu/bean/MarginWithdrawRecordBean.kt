/*
 * Mutable record of one exchange order; status comes both as an int code, defaulting to 0, and as
 * text, while amounts are strings.
 */
package com.example.shendu.bean

class MarginWithdrawRecordBean {
    /**
     * 创建时间
     */
    var createTime: Long? = null

    /**
     * 扩流编号
     */
    var exchangeNo: String? = null

    /**
     * 交易状态
     */
    var orderStatus = 0

    /**
     * 产品名称
     */
    var productName: String? = null

    /**
     * 兑换原始金额
     */
    var originalAmt: String? = null

    /**
     * 交易状态描述
     */
    var orderStatusDes: String? = null

    /**
     * 订单编号
     */
    var marketExchangeOrderId: String? = null
}
