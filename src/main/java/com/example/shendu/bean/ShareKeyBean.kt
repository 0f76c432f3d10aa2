/*
 * Carries a random number, a key string and a list of contact beans.
 */
package com.example.shendu.bean

class ShareKeyBean {
    var randomNum //随机数
            : String? = null
    var chargeKey //密钥
            : String? = null
    var mobileList: List<OrderContactBean>? = null
}
