package com.example.shendu.bean

/**
 * 实名三要素
 */
class RealInfoBean {
    var realName: String? = null //姓名
    var sex = 0 //1男 2女
    var idCard: String? = null //身份证号
    var idCardStartDate: String? = null //有效期开始
    var idCardEndDate: String? = null //有效期结束
    var idCardLongTerm = 0 //是否长期 0否 1是
}
