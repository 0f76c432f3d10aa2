/*
 * Holds market statistics for one statistics date: member counts, and the number and amount of
 * accepted, discounted and traded bills for the day and for the year.
 */
package com.example.shendu.bean

class HomeMarketBean {

    /**
     * 统计时间
     */
    var stsDate: String? = null
        /**
         * Every setter is private, so code outside the class cannot assign these properties.
         * Values must be written by the class itself or by reflection on the backing fields, for
         * example by a deserializer.
         */
        private set

    /**
     * 商城会员数
     */
    var ecdsMemNum: Int = 0
        /**
         * Counts default to 0 while amounts default to null, so a missing amount looks different
         * from a zero count.
         */
        private set

    /**
     * 平台注册会员数
     */
    var trxMemNum: Int = 0
        private set

    /**
     * 当日-累计承兑汇票笔数
     */
    var dayAcceptNum: Int = 0
        private set

    /**
     * 当日-累计承兑汇票金额
     */
    var dayAcceptAmount: String? = null
        /**
         * Amounts are kept as strings, so their precision and format are whatever the source
         * supplied.
         */
        private set

    /**
     * 当日-累计贴现汇票笔数
     */
    var dayDiscountNum: Int = 0
        private set

    /**
     * 当日-累计贴现汇票金额
     */
    var dayDiscountAmount: String? = null
        private set

    /**
     * 当日-累计交易汇票笔数
     */
    var dayTradeNum: Int = 0
        private set

    /**
     * 当日-累计交易汇票金额
     */
    var dayTradeAmount: String? = null
        private set

    /**
     * 今年-累计承兑汇票笔数
     */
    var yearAcceptNum: Int = 0
        private set

    /**
     * 今年-累计承兑汇票金额
     */
    var yearAcceptAmount: String? = null
        private set

    /**
     * 今年-累计贴现汇票笔数
     */
    var yearDiscountNum: Int = 0
        private set

    /**
     * 今年-累计贴现汇票金额
     */
    var yearDiscountAmount: String? = null
        private set

    /**
     * 今年-累计交易汇票笔数
     */
    var yearTradeNum: Int = 0
        private set

    /**
     * 今年-累计交易汇票金额
     */
    var yearTradeAmount: String? = null
        private set
}
