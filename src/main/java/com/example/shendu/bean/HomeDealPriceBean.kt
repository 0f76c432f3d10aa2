/*
 * Holds the minimum, average and maximum rates and their differences as strings. Getters turn
 * missing values into display defaults, so views can bind them directly.
 */
package com.example.shendu.bean

class HomeDealPriceBean {
    var minRate: String? =null
    get() {
        if (field == null) {
            return "0.00"
        }
        return field
    }
    var minRateDiff: String? = null
    get() {
        // Null and the exact string "0.00" both read as "0", while "0.0" passes through unchanged.
        if (field == null || "0.00" == field) {
            return "0"
        }
        return field
    }
    var avgRate: String? = null
    get() {
        if (field == null) {
            return "0.00"
        }
        return field
    }
    var avgRateDiff: String? = null
    get() {
        if (field == null || "0.00" == field) {
            return "0"
        }
        return field
    }
    var maxRate: String? = null
    get() {
        if (field == null) {
            return "0.00"
        }
        return field
    }
    var maxRateDiff: String? = null
    get() {
        if (field == null || "0.00" == field) {
            return "0"
        }
        return field
    }
    @JvmField
    var title: String? = null
}
