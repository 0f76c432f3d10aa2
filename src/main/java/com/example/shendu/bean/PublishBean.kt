package com.example.shendu.bean

import java.io.Serializable

/**
 * Amounts, dates and counts are kept as strings, so callers must parse them.
 */
class PublishBean : Serializable {
    /**
     * 票号
     */
    var draftNo: String? = null

    /**
     * 票面名字
     */
    var name: String? = null

    /**
     * 票面金额
     */
    var amt: String? = null

    /**
     * 汇票到期
     */
    var date: String? = null

    /**
     * 汇票出票日期
     */
    var issueDate: String? = null

    /**
     * 背书人数
     */
    var endorseCount: String? = null

    /**
     * 缺陷数值,1 正常,2,不良,3 风险
     */
    var flaw: String? = null

    /**
     * 支持交易的类型
     */
    var payType: String? = null

    var cnapsCode: String? = null

    /**
     * 承兑账号
     */
    var acceptorAccount: String? = null
    // 票面展示数据
    var accepterBankName: String? = null
    /**
     * 电票图片
     */
    var imgUrl: String? = null
    /**
     * 发布成功页面 背景图
     */
    var backGroundImgUrl: String? = null
    /**
     * 承兑号备注
     */
    var acceptanceRemark: List<String>? = null
    /**
     * 承兑类型
     */
    var acceptorType = 0
    /**
     * 出票人
     */
    var drawerName: String? = null
    /**
     * 收款人
     */
    var takerName: String? = null
    /**
     * 发布汇票类型：1-纸票  2-电票
     */
    var draftType = 0

    /**
     * 下单时选择的 子票段 子票起始号
     */
    var subTicketStart: String? = null

    /**
     * 下单时选择的 子票段 子票结束号
     */
    var subTicketEnd: String? = null
    companion object {
        /**
         * A fixed serial version keeps serialized instances readable across field edits. Change it
         * only when old data must be rejected.
         */
        private const val serialVersionUID = 5555708120920682389L
    }
}
