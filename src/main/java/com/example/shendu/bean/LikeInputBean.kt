/*
 * Serializable text inputs for the amount, deadline-day, endorsement-count and price ranges. They
 * are kept as raw strings, so parsing and validation are left to the caller.
 */
package com.example.shendu.bean

import java.io.Serializable

class LikeInputBean:Serializable{
    /**
     * Min and max are separate fields, and nothing here checks that min is at most max.
     */
    var draftAmountMax:String?=null //票面金额最大
    var draftAmountMin:String?=null//票面金额最小
    var draftDeadline4MaxDay:String?=null//短于票据期限最大天数
    var draftDeadline4MinDay:String?=null//长于票据期限最小天数
    //背书次数
    var endorseNumberInput:String?=null
    //最高收益率
    var tradePrice4Charges:String?=null
    //最低收益率
    var tradePrice4InterestRate:String?=null
    //最大金额
    var tradePrice4MaxAmount:String?=null
    //最小金额
    var tradePrice4MinAmount:String?=null
}
