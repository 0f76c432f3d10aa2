package com.example.shendu.bean

/**
 * Seller settings. The switches default to false, while the limits, channels and contact fields
 * default to null.
 */
class SellerSetBean {
    // 是否开启秒单
    var fastTrade = false

    //是否开启自动接单
    var autoReceiveOrder = false

    //是否释放保证金
    var releaseMargin = false

    //是否保证金接单
    var orderReceiveMargin = false

    //是否开启议价
    var bargain = false

    //议价
    var bankDraftBargainLimit: String? = null //0-银票
    /**
     * The draft limits are strings, not numbers.
     */
    var financialDraftBargainLimit: String? = null //0-财票
    var commercialDraftBargainLimit: String? = null //0-商票

    //默认支付渠道
    var defaultPaymentChannelList: List<String>? = null

    //有疑问联系卖家
    var mobile: String? = null

    //联系卖家Url
    var contactUrl: String? = null
}
