/*
 * Wraps a response whose fields have private setters that nothing here assigns. getCode resolves a
 * numeric code from code or status, and isSuccess and isOutToken classify that number.
 */
package com.example.shendu.bean

import android.text.TextUtils

open class BaseBean<T> {
    fun isSuccess(): Boolean {
        return getCode() == 0 || getCode() == 200
    }
    fun isOutToken(): Boolean {
        return getCode() == 401 || getCode() == 401
    }

    var message: String? = null
        private set

    var data: T? = null
        private set


    /**
     * A non-null code wins over status. An Int is used as is, a String is parsed with toInt and
     * throws on non-numeric text, and any other type gives -1. For example, code "200" gives 200,
     * which counts as success.
     */
    fun getCode(): Int {
        if (code == null) {
            return if (status == null) {
                -1
            } else status!!
        }
        var result = -1
        if (code is Int) {
            result = code as Int
        } else if (code is String) {
            result = (code as String).toInt()
        }
        return result
    }

    // 接口返回的原始code，可能是数字或字符串
    private var code: Any? = null

    var msg: String? = null
        get() {
            var msg: String? = field
            if (TextUtils.isEmpty(msg)) msg = message
            if (TextUtils.isEmpty(msg)) msg = "未知异常"
            return msg
        }
        private set

    var status: Int? = null
        private set


    var list: T? = null
        private set

    var page: T? = null
        private set


}
