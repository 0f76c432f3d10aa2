/*
 * Converts between Date, millisecond timestamps and strings in the patterns carried by DateStyle,
 * and counts whole days between two yyyy-MM-dd strings. Parsing and formatting both go through
 * getFormat, and empty or unparseable input becomes null, an empty string or 0 rather than an
 * exception.
 */
package com.example.shendu.util;

import android.text.TextUtils;

import com.example.shendu.bean.DateStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * A new formatter is built on each call, so no SimpleDateFormat state is shared between
     * callers or threads.
     */
    private static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 按格式解析日期，为空或解析失败时返回null
     */
    public static Date stringToDate(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            return getFormat(pattern).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date stringToDate(String date, DateStyle dateStyle) {
        return stringToDate(date, dateStyle.value);
    }

    public static String dateToString(Date date, DateStyle dateStyle) {
        if (date == null) {
            return "";
        }
        return getFormat(dateStyle.value).format(date);
    }

    public static String getDateStr(Date date, DateStyle dateStyle) {
        // Gives the same result as dateToString.
        return dateToString(date, dateStyle);
    }

    /**
     * date1早于date2返回-1，相同返回0，晚于返回1
     */
    public static int compare(Date date1, Date date2) {
        // Both dates must be non-null, because getTime is read from each.
        return Long.compare(date1.getTime(), date2.getTime());
    }

    /**
     * 今天，格式yyyy-MM-dd
     */
    public static String getToday() {
        return dateToString(new Date(), DateStyle.YYYY_MM_DD);
    }

    /**
     * 两个yyyy-MM-dd日期相差的天数，date1晚于date2时为正数
     */
    public static int getIntervalDays(String date1, String date2) {
        Date d1 = stringToDate(date1, DateStyle.YYYY_MM_DD);
        Date d2 = stringToDate(date2, DateStyle.YYYY_MM_DD);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // 四舍五入，避开夏令时造成的一小时偏差
        long diff = d1.getTime() - d2.getTime();
        // Example: a 47-hour difference is 1.958 days and rounds to 2, and a 23-hour span across a
        // clock change rounds to 1; if either string fails to parse the result is 0, the same as
        // for equal dates.
        return (int) Math.round((double) diff / DAY_MILLIS);
    }

    /**
     * 毫秒时间戳转yyyy-MM-dd，null返回空串
     */
    public static String getNormalDate(Long millis) {
        // The boxed Long lets callers pass a missing value, and it is checked before the Date
        // constructor unboxes it.
        if (millis == null) {
            return "";
        }
        return dateToString(new Date(millis), DateStyle.YYYY_MM_DD);
    }

    /**
     * 毫秒时间戳转yyyy-MM-dd HH:mm:ss，null返回空串
     */
    public static String getNormalDateTime(Long millis) {
        if (millis == null) {
            return "";
        }
        return dateToString(new Date(millis), DateStyle.YYYY_MM_DD_HH_MM_SS);
    }
}
