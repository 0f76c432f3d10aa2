package com.example.shendu.bean

import java.io.Serializable

class HallListEntity : OrderBaseBean(), Serializable {
    var myOrder = false//标识是否我拒绝过的订单
    /**
     * Callers test only whether this is present; its type stays Any.
     */
    var agentOrderCorpId: Any? = null//是否允许对接 有值，表示允许对接
    var acceptorName: String? = null
    /**
     * The default 0 is neither 1 nor 2, so an unset entry matches no type.
     */
    var acceptorType = 0   //承兑人类型 1 商票 2 银票
    var draftAmount: String? = null
    var billingMethod:Int? = null   //计价方式：0. 默认  1.天数 2.金额
    var endorseCount:Int? = null  //票据背书次数  endorseCount > 0 为有背书   null 为无
    var interestDays: String? = null //计息天数
    var orderStatus:Int? = null
    var viewCount = 0
    var maturityDate: String? = null //到期日期
    var publishTime:Long? = null//发布时间
    var acceptLakhFeeDiff:Int? = null//接单利润
    var discernEndorseConfig:HallRiskBean? = null//票据风险
    var orderNo:String? = null
}
