package com.example.shendu.bean

class UploadDraftBean {
    var ocrSerialId: String? = null
    var draftNo: String? = null
    var draftAmount: String? = null

    //承兑人类型 0 个人 1 机构 9 bs
    var accepterType: Int = 0
    /**
     * Kept separately from accepterType, and isBs checks both.
     */
    var acceptorType: Int = 0
    var issueDate: String? = null
    var maturityDate: String? = null  // 到期日
    var acceptorNotes: List<String>? = null  //承兑备注

    //        出票人:
    //        drawerAccount 出票人账号
    //        drawerBank 出票人开户行行号
    //        drawerBankName 出票人开户行名
    //        drawerName 出票人名称
    var drawerName: String? = null
    var drawerBankName: String? = null
    var drawerBank: String? = null
    var drawerAccount: String? = null

    //        承兑人:
    //        accepterAccount 承兑人账号
    //        accepterBank 承兑人开户行行号
    //        accepterBankName 承兑人开户行名
    //        accepterName 承兑人名称
    var accepterName: String? = null
    var accepterBankName: String? = null
    var accepterBank: String? = null
    var accepterAccount: String? = null

    //        收款人
    //        payeeAccount 收款人账号
    //        payeeBank 收款人开户行行号
    //        payeeBankName 收款人开户行名
    //        payeeName 收款人名称
    var payeeName: String? = null
    var payeeBankName: String? = null
    var payeeBank: String? = null
    var payeeAccount: String? = null
    var imgUrl: String? = null
    /**
     * Kept as strings, with no numeric check here.
     */
    var subTicketStart: String? = null
    var subTicketEnd: String? = null

    /**
     * 可行区间
     * */
    var cdRange: String? = null

    /**
     * True if either type field is 9. Both start at 0, so a fresh bean is not bs.
     */
    val isBs: Boolean
        get() = accepterType == 9 || acceptorType == 9
}
