package com.example.shendu.bean

/**
 * Both fields start null, so check them before use.
 */
class UploadImageBean {
    var key: String? = null
    var imgUrl: String? = null
}
