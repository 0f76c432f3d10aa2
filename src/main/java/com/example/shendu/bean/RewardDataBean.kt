package com.example.shendu.bean

/**
 * 奖励明细
 */
class RewardDataBean {
    var orderNo: String? = null //订单号
    var amount: String? = null //奖励金额
    var createdAt: Long? = null //奖励时间
}
