package com.example.shendu.bean

/**
 * 金融资产明细
 */
class MarginRecordBean {
    /**
     * 时间
     */
    var createTime: Long? = null

    /**
     * 发生额, 单位/元
     */
    var intoAmt = 0.0

    /**
     * 支出额, 单位/元
     */
    var outAmt = 0.0

    /**
     * 明细类型(按枚举dictBalanceDetailTypeEnum.value,其中13,14,15是待定)
     */
    var detailType: Int? = null

    /**
     * 类型说明
     */
    var detailTypeDes: String? = null

    /**
     * 余额
     */
    var balanceAmt: String? = null
}
