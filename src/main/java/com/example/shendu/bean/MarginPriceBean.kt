package com.example.shendu.bean

/**
 * 深度米兑换报价
 */
class MarginPriceBean {
    var id: String? = null //兑换产品id
    var productName: String? = null //产品名称
}
