/*
 * Mutable recharge data: channel serial number, pay type (default 0), URL and a shown flag.
 */
package com.example.shendu.bean

class MarginRechargeBean {
    var channelSerialNo: String? = null
    var dictPayType = 0
    var url: String? = null
    var shown = false
}
