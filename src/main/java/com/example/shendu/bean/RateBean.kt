/*
 * Holds one rating of a seller: a float score plus label, text and time strings.
 */
package com.example.shendu.bean

class RateBean {
    /**
     * 评价卖家分数
     */
    var evaluateFraction = 0f

    /**
     * 评价卖家标签
     */
    var evaluateLabel: String? = null

    /**
     * 评价卖家内容
     */
    var evaluateContent: String? = null

    /**
     * 评价卖家评价时间
     */
    var evaluateTime: String? = null
}
