/*
 * Plain holder for a draft's radar-scan settings: ids tying it to the draft and the scan, keyword
 * filters, a flaw attribute and count limits kept as strings.
 */
package com.example.shendu.bean

/**
 * The count fields take -1 when no limit applies; when editing an order, radarScanningId carries
 * the unfinished scan's id, not the newest detail id.
 */
class RadarInfoBean {
    /**
     * 设置票详情id
     */
    var id: String? = null

    /**
     * 票id
     */
    var draftId: String? = null

    /**
     * 票号
     */
    var draftNo: String? = null

    /**
     * 雷达id(订单编辑时需要传此雷达id，为未完成的雷达id，不是最新的详情id)
     */
    var radarScanningId: String? = null

    /**
     * 票面关键字
     */
    var faceKeyWords: String? = null
    /**
     * 背书关键字
     */
    var endorseKeyWords: String? = null

    /**
     * 缺陷属性
     */
    var dFlaw: String? = null

    /**
     * -1全部时传此值，小于多少不限制
     */
    var issueDailyNoMoreThanNums: String? = null
    /**
     * -1全部时传此值，小于多少不限制
     */
    var noMoreThanNums: String? = null

    /**
     * -1全部时传此值，小于多少不限制
     */
    var noMoreThanTodayNums: String? = null
    /**
     * 圈定X日  -1全部时传此值，小于多少不限制
     */
    var recentDays: String? = null
    /**
     * -1全部时传此值，小于多少不限制
     */
    var recentDaysNoMoreThanNums: String? = null
}
