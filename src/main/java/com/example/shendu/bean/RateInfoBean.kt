/*
 * Open holder for a rate quote: yearly rate, discount amount and fee per ten thousand, all kept as
 * strings.
 */
package com.example.shendu.bean

open class RateInfoBean {
    var yearRate //贴现利率
            : String? = null

    var discountAmt //折扣金额
            : String? = null

    var lakhFee //万元费用
            : String? = null

    /**
     * Leaves all three fields null.
     */
    constructor() {}
    constructor(yearRate: String?, discountAmt: String?, lakhFee: String?) {
        this.yearRate = yearRate
        this.discountAmt = discountAmt
        this.lakhFee = lakhFee
    }
}
