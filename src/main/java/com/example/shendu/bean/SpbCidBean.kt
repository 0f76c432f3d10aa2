/*
 * Holds a single nullable company ID string, which defaults to null.
 */
package com.example.shendu.bean

class SpbCidBean {
    var companyId: String? = null
}
