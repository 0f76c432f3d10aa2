package com.example.shendu.bean

/**
 * AI回复中的跳转按钮
 */
class ChatRouterBean {
    var router: String? = null //跳转地址
    var title: String? = null //按钮文字
    var message: String? = null //说明文字
}
