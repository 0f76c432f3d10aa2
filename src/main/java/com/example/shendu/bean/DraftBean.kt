package com.example.shendu.bean

import java.io.Serializable

/**
 * 询价票据信息，由询价页传给询价结果页
 */
class DraftBean : Serializable {
    var name: String? = null //承兑人名称
    var amt: String? = null //票面金额(万元)
    var date: String? = null //到期日
    var draftNo: String? = null //票号
    var code: String? = null //承兑行行号
    var accepterAccount: String? = null //承兑人账号
    var drawerBankName: String? = null //出票人开户行
    var url: String? = null //票面图片
    var childRange: String? = null //子票区间
}
