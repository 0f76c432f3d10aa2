/*
 * Serializable, mutable entry of the recharge list; amounts stay strings, while status and pay
 * type arrive both as codes and as description strings.
 */
package com.example.shendu.bean

import java.io.Serializable

/**
 * 充值记录列表
 *
 */
class MarginRechargeRecordBean : Serializable{
    var rechargeNo: String? = null
    var url: String? = null
    var dictPayTypeDesc: String? = null
    var rechargeAmt: String? = null
    var reallyAmt: String? = null //到账金额
    var status = 0
    var createTime: Long? = null
    var statusDesc: String? = null
    var serviceAmt: String? = null
    var dictPayType: Int ? = null
    companion object {
        private const val serialVersionUID = -2835252162881055751L
    }
}
