/*
 * Pairs a commercial-ticket alias with a general list of DraftAliasBean labels, both nullable.
 */
package com.example.shendu.bean

class DraftMemoBean {
    var commercialTicket: DraftAliasBean? = null
    var generalLabelList: List<DraftAliasBean>? = null
}
