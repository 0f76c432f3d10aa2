package com.example.shendu.bean

class PushData {
    /**
     * 消息类型
     * 0 不跳转
     * 1 跳转到订单列表
     * 4 跳转到银行卡列表(充值提现)
     * 10 点击跳转到商机大厅 + 我的商机
     * 11 点击跳转到商机大厅
     * 12 点击跳转到我的商机
     * 13 点击跳转到票据详情(积分)
     */
    var msgType = 0

    /**
     * 买卖方向 1 买家 2 卖家
     */
    var role = 0

    /**
     * 3/13 提示成功
     */
    var transactionStatus = 0

    /**
     * 3/13 提示失败
     */
    var orderStatus = 0

    /**
     * 5 提示成功
     */
    var bargainStatus = 0
    /**
     * Any role other than 2, including the default 0, reads as not a seller.
     */
    val isSeller: Boolean
        get() = role == 2
}
