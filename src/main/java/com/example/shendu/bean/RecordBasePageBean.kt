package com.example.shendu.bean

/**
 * Paged result wrapper. The counters default to 0, but records stays null until it is set, so
 * callers must null-check it.
 */
class RecordBasePageBean<T> {
    var total //总共多少条
            = 0
    var size //每页多少条
            = 0
    var pages //总共多少页
            = 0
    var current //当前页
            = 0
    var records //内容
            : List<T>? = null
}
