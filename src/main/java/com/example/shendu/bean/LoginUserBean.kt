/*
 * Mutable profile of the logged-in user and their company. Every field is optional except
 * corpStatus, which defaults to 0.
 */
package com.example.shendu.bean

class LoginUserBean {
    var id: String? =null
    var corpId: String?=null //融资企业ID
    var corpName: String?= null
    var mobile: String?=null //当前登录用户手机号

    //当前登录用户上存管手机号，
    // 注意，如果手机号码不一致，则必须修改两个平台的登录手机号码一致
    var zfTradeMobile: String?=null  //开户监管手机号
    var corpInviteCode: String? = null
    var corpStatus: Int = 0
    var companyCreditCode: String?=null //统一信用代码
    var corpCode: String?= null
}
