package com.example.shendu.bean

import java.io.Serializable

class LikeFormBean :Serializable{
    var depositSelect: Int? = null    //保证金,是否可存入保证金
    var draftAmountRadio: String? = null
    var draftDeadline4Day: String? = null       //显示票据期限对应的日期个数
    var draftDeadline4EndDate: String? = null    //开始时间和结束时间
    var draftDeadline4Month: List<String>? = null   //每月的相应的日期多选
    var draftDeadline4StartDate: String? = null
    var draftSystemSelect: Int? =null  //1 本系统  2其他系统
    var endorseNumber: Int? = null   //已背书次数
    var orderStatus: Int? = null   // 1 生效  2 失效
    /**
     * Typed Any, unlike LikeCheckBean.payChannel, which is List<Int?>, so callers must check the
     * type before use.
     */
    var payChannel: Any? = null  //  1 线上  2 线下 3 承兑
    var successTime: Int? = null // 1-不需要 2-7天
}
