/*
 * Login reply pairing the session token with the logged-in user record.
 */
package com.example.shendu.bean

/**
 * 登录结果
 */
class LoginBean {
    var token: String? = null
    var loginUser: LoginUserBean? = null
}
