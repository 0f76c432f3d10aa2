/*
 * Read-only inquiry result: label/explain/value rows, a name and message, a plain string list and
 * a nested billLimit holder. Every field is a val set to null with no constructor, so values can
 * only be filled in by reflection.
 */
package com.example.shendu.bean

class BsAskBean {

    /**
     * contents : [{"desc":"融资金额(万元)","explain":"","value":"867"},{"desc":"融资日期","explain":"","value":"2020-12-01 13:44"},{"desc":"利率(%)","explain":"","value":"2.22"},{"desc":"最迟支付时间","explain":"","value":"2024-04-27 16:20"}]
     * name : 询价结果
     * inquiryDesc : 您的报价已提交，估价结果请以业务员电话通知为准
     * characts : ["2020-12-01 13:44","2.22"]
     * transactionDesc : {"billLimit":"867"}
     */
    val contents: List<ContentsDTO>? = null
    val name: String? = null
    val inquiryDesc: String? = null
    val characts: List<String>? = null
    val transactionDesc: TransactionDescDTO? = null
    /**
     * Not in the sample above; a nullable Double that stays null when absent.
     */
    val rate: Double? = null

    class ContentsDTO {
        val desc: String? = null
        val explain: String? = null
        val value: String? = null
    }

    class TransactionDescDTO {
        val billLimit: String? = null
    }
}
