package com.example.shendu.bean

//票面比例
class TargetRateBean {
    var label: String? = null
    /**
     * Defaults to 0 when the value is not supplied.
     */
    var fraction: Float = 0.toFloat()
}
