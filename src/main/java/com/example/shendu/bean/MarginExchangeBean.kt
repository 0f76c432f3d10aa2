/*
 * Exchange reply that carries only the address of the page to open.
 */
package com.example.shendu.bean

/**
 * 深度米兑换结果
 */
class MarginExchangeBean {
    var url: String? = null //兑换页面地址
}
