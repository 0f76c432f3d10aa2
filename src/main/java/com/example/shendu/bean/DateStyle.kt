/*
 * Four fixed patterns, from date only to month and day with seconds; MM_DD_HH_MM_SS has no year.
 */
package com.example.shendu.bean

/**
 * 日期格式，value为SimpleDateFormat的格式串
 */
enum class DateStyle(@JvmField val value: String) {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    MM_DD_HH_MM_SS("MM-dd HH:mm:ss");
}
