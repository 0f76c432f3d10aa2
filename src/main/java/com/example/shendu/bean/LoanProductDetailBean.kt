/*
 * Loan product flags and limit code, with helpers that turn them into booleans and a display
 * amount.
 */
package com.example.shendu.bean

class LoanProductDetailBean {

    /**
     * 是否支持支付宝
     */
    var alipaySupport: String? = null

    /**
     * 金额上限
     * 0 为 50万
     * 1 为 100万
     * 2 为 200万
     * 3 为 500万
     * 4、5 为 1000万
     * 6 为 300万
     */
    var dictLoanLimit : String? = null

    /**
     * 是否支持微信
     */
  var weixinSupport : String? = null

    fun supportAlipay() : Boolean {
        // Only the exact string "1" means supported, and null or any other value gives false.
        return  "1" == alipaySupport
    }

    fun supportWeixin() : Boolean {
        return  "1" == weixinSupport
    }

    fun getAmt() : String {
        var  amt : String = ""
        // Each code maps to a label, for example "3" gives "500万", and "4" and "5" both give
        // "1000万". Null or unknown codes leave the empty string.
        when(dictLoanLimit) {
            "0" -> {
                amt = "50万"
            }

            "1" -> {
                amt = "100万"
            }

            "2" -> {
                amt = "200万"
            }

            "3" -> {
                amt = "500万"
            }

            "4", "5" -> {
                amt = "1000万"
            }

            "6" -> {
                amt = "300万"
            }

        }
        return amt;
    }

}
