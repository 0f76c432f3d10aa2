/*
 * Serializable record of a frequently bought product, with its amounts kept as strings and mutable
 * verification and selection flags.
 */
package com.example.shendu.bean

import java.io.Serializable

/**
 * @description: 常购产品数据类
 */
class ContactProductBean : Serializable {
    val id:String? = null
    val productName:String? = null
    val productCount:String? = null
    val productAmt:String? = null
    val productOriginalAmt:String? = null
    val remark:String? = null
    var needVerify = false
    val productType:Int = 0
    var checked = false
}
