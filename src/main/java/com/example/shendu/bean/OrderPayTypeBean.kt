/*
 * Serializable set of boolean flags, one per payment channel, telling which channels the current
 * order accepts; every flag starts false.
 */
package com.example.shendu.bean

import java.io.Serializable

/**
 * 当前订单可接受的支付通道
 */
class OrderPayTypeBean : Serializable {
    /**
     * 亿联支付
     */
    var acceptYillionpay = false

    /**
     * 合利宝支付
     */
    var acceptHelipay = false

    /**
     * 连连支付
     */
    var acceptLianlianpay = false

    var acceptAipay = false

    /**
     * 众邦支付
     */
    var acceptZbankpay = false
}
