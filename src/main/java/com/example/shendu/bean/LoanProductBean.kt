/*
 * Only raw strings are stored; the fields separated by | and the detailInfo JSON are not split or
 * parsed in this class.
 */
package com.example.shendu.bean

/**
 * 银行贷款产品
 */
class LoanProductBean {
    var id: String? = null
    var partnerName: String? = null //产品名称
    var detailInfo: String? = null //详情，LoanProductDetailBean的json
    var mobileTag: String? = null //标签，以|分隔
    var mobileDesc: String? = null //描述，以|分隔
    var qrCode: String? = null //二维码图片
}
