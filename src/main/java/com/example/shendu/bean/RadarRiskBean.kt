/*
 * Dictionary entry pairing a stored value with its display label.
 */
package com.example.shendu.bean

/**
 * 雷达风险项字典
 */
class RadarRiskBean {
    var value: String? = null
    var label: String? = null
}
