package com.example.shendu.bean

/**
 * 深度米充值手续费
 */
class MarginRechargeFeeBean {
    var dictPayType = 0 //支付方式
    var serviceFeeRate: String? = null //手续费率(%)
}
