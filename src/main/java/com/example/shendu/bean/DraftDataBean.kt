/*
 * Read-only draft info: the acceptor type and an annual interest range, all as strings.
 */
package com.example.shendu.bean

/**
 * @description: 接收汇票信息数据
 */
class DraftDataBean {
    val acceptorType:String? = null
    val minAnnualInterest:String? = null
    val maxAnnualInterest:String? = null
}
