package com.example.shendu.bean

import java.io.Serializable

/**
 * Serializable like the other Like beans. Its counts and days are strings.
 */
class LikeRiskBean:Serializable{
    var endorseCountMax:String?=null//最大给企业背书次数
    var endorseKeyWord:String?=null//不预警背书关键字
    var everyDayEndorseCount:String?=null//每日背书笔数
    var fontKeyWord:String?=null//不预警正文关键字
    var numberOfDays:String?=null//背书可撤销天数
    var numberOfDaysCountMax:String?=null//背书可撤销天数最大数
    var todayEndorseCountMax:String?=null//每日最大背书笔数
}
