/*
 * Temporary OSS credentials together with the endpoint and bucket name they apply to.
 */
package com.example.shendu.bean

/**
 * 收票宝OSS临时授权
 */
class SpbStsBean {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
    var endPoint: String? = null
    var bucketName: String? = null
}
