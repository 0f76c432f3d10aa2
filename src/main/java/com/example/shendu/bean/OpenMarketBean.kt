/*
 * Holds market open/close flags and time strings, and only closeMarket decides openness, with zero
 * meaning open.
 */
package com.example.shendu.bean

class OpenMarketBean {
    /**
     * 是否关市
     */
    var closeMarket = 0
    /**
     * 每日关市
     */
    var closeMarketByEveryday = 0
    var closeMarketByOrderNeedRule = 0
    /**
     * 当前时间
     */
    var now: String? = null
    /**
     * 每天关市时间
     */
    var everydayEndTime: String? = null
    /**
     * 每天开市时间
     */
    var everydayStartTime: String? = null
    var orderNeedRuleStartTime: String? = null
    var startTime = 0L
    var endTime = 0L
    /**
     * Any nonzero closeMarket reports closed; the daily and rule flags are not consulted here.
     */
    fun isOpen(): Boolean {
        return closeMarket == 0
    }
}
