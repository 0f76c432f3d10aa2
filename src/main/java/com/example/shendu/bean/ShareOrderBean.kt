/*
 * Extends BaseBean with share fields; reading mobile gives an empty string instead of null.
 */
package com.example.shendu.bean

class ShareOrderBean : BaseBean<Any?>() {
    var timestamp: String? = null
    var randomNum: String? = null
    var mobile: String? = null
        get() = if (field == null) "" else field
    var url: String? = null
}
