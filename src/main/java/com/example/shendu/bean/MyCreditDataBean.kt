package com.example.shendu.bean

//我的信用
class MyCreditDataBean {
    /**
     * sellerOrderNum : 45
     * sellerOrderDraftNum : 20
     * buyerOrderNum : 10
     * buyerOrderDraftNum : 10
     * confirmRate : 0.0
     * payRate : 0.0
     * endorseRate : 0.0
     * signRate : 0.0
     * averageConfirmTime : 0
     * averagePayTime : 0
     * averageEndorseTime : 0
     * averageSignTime : 0
     * lightBrokeTime : 0
     * middleBrokeTime : 0
     * heavyBrokeTime : 0
     * sellerSuccessOrderNum : 1
     * buyerSuccessOrderNum :
     * totalSuccessOrderNum : 1
     * sellerSuccessDraftAmount : 0
     * buyerSuccessDraftAmount : 0
     * totalSuccessDraftAmount : 0
     */
    var confirmRate = 0f
    /**
     * Rates are floats that default to 0f, so a missing rate reads as 0 rather than absent.
     */
    var payRate = 0f
    var endorseRate = 0f
    var signRate = 0f
    var averageConfirmTime = 0  //平均应确认
    var averagePayTime = 0      //平均应付款
    var averageEndorseTime = 0  //平均应背书
    var averageSignTime = 0     //平均应签收
    var lightBrokeTime = 0      //对应轻度，普通，中度违约
    var middleBrokeTime = 0
    var heavyBrokeTime = 0
    var sellerSuccessOrderNum = 0   //作为卖家完成订单
    var buyerSuccessOrderNum = 0    //作为买家完成订单
    var totalSuccessOrderNum = 0    //总交易完成订单
    /**
     * Amounts are strings and stay null when absent, unlike the counts, which default to 0.
     */
    var sellerSuccessDraftAmount: String? = null //作为卖家完成金额
    var buyerSuccessDraftAmount: String? = null  //作为买家完成金额
    var totalSuccessDraftAmount: String? = null //总交易完成金额
    /**
     * These three counts do not appear in the sample fields listed above.
     */
    var inviteCorpNum = 0     //累计邀请企业数
    var saleLightOrderNum = 0  //累计出票下单量
    var buyRadarOrderNum = 0 //累计买票下单量
}
