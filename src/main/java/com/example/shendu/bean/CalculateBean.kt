/*
 * Discount calculation result whose amounts are nullable strings, not numbers, so callers must
 * parse them before doing arithmetic. Only interestDays is var; the rest are vals set only through
 * reflection.
 */
package com.example.shendu.bean

class CalculateBean {
    /**
     * {
     * "interestDays": 29,                          //计息天数
     * "lakhFeeDiscount": 3061.16,                  //货款综合评估费优惠金额
     * "discountAmount": 608216.14,            //贴现金额
     * "discountInterestAmount": 3143.19,     //利息总和
     * "discountAnnualInterest": 6.17,        //年化息
     * }
     */
    var interestDays: String? = null
    val lakhFeeDiscount: String? = null
    val discountAmount: String? = null
    val discountInterestAmount: String? = null
    val discountAnnualInterest: String? = null
}
