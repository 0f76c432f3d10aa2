/*
 * Holds bill details as nullable fields: acceptor, drawer and taker names, accounts and banks,
 * plus the face amount and number.
 */
package com.example.shendu.bean

class SpbOcrBean {
    var acceptor: String? = null
    /**
     * Dates are held as Long values, not strings; issueDate below uses the same type.
     */
    var expiryDate //到期日整型，如 - 9999999999
            : Long? = null
    /**
     * The amount is kept as a String, so callers must parse it before doing arithmetic.
     */
    var counterfoilAmt //票面金额
            : String? = null
    var counterfoilNo: String? = null
    var acceptorAccount //承兑人账号
            : String? = null
    var drawer //出票人名称
            : String? = null
    var drawerAccount //出票人账号
            : String? = null
    var drawerBankName //出票人银行名称
            : String? = null
    var taker: String? = null
    var takerAccount: String? = null
    var takerBankName //收款人开户行名称
            : String? = null
    var acceptorBankName //承兑人银行名称
            : String? = null
    var acceptorBankNo //承兑人银行节点号
            : String? = null
    var issueDate //出票日
            : Long? = null
}
