/*
 * Tests DateUtil against fixed dates in the default time zone. The first test formats one leap-day
 * timestamp with several DateStyle patterns, then parses and compares it. The second test checks
 * whole-day intervals between date strings, including both daylight-saving switch days under a
 * temporarily changed default zone.
 */
package com.example.shendu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.shendu.bean.DateStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dates as the screens show, send and compare them (DateStyle patterns, interest days).
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void formatsAndParses() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so d equals the parsed "2024-02-29
        // 08:05:09" exactly; without it the current milliseconds would remain and the equality
        // check on parsing would fail.
        c.clear();
        // Single-digit hour, minute and second check zero padding: 8, 5 and 9 come out as
        // "08:05:09".
        c.set(2024, Calendar.FEBRUARY, 29, 8, 5, 9);
        Date d = c.getTime();
        assertEquals("2024-02-29", DateUtil.dateToString(d, DateStyle.YYYY_MM_DD));
        assertEquals("2024-02-29 08:05", DateUtil.getDateStr(d, DateStyle.YYYY_MM_DD_HH_MM));
        assertEquals("02-29 08:05:09", DateUtil.dateToString(d, DateStyle.MM_DD_HH_MM_SS));
        assertEquals("2024-02-29 08:05:09", DateUtil.getNormalDateTime(d.getTime()));
        assertEquals("2024-02-29", DateUtil.getNormalDate(d.getTime()));
        assertEquals("", DateUtil.getNormalDateTime(null));
        assertEquals(d, DateUtil.stringToDate("2024-02-29 08:05:09", DateStyle.YYYY_MM_DD_HH_MM_SS.value));
        // An empty string or text that does not match the pattern yields null rather than an
        // exception.
        assertNull(DateUtil.stringToDate("", DateStyle.YYYY_MM_DD));
        assertNull(DateUtil.stringToDate("29.02.2024", DateStyle.YYYY_MM_DD));

        Date day = DateUtil.stringToDate("2024-02-29", DateStyle.YYYY_MM_DD);
        // compare gives -1, 0 or 1; a date parsed without a time is midnight, so it equals the
        // "00:00" parse and is earlier than 08:05:09.
        assertEquals(-1, DateUtil.compare(day, d));
        assertEquals(0, DateUtil.compare(day, DateUtil.stringToDate("2024-02-29 00:00", DateStyle.YYYY_MM_DD_HH_MM)));
        assertEquals(1, DateUtil.compare(d, day));
    }

    @Test
    public void intervalDaysToMaturity() {
        // The first date minus the second, in days: 2024 is a leap year, so Feb 28 to Mar 1 spans
        // 2 days and a whole year spans 366.
        assertEquals(2, DateUtil.getIntervalDays("2024-03-01", "2024-02-28"));
        assertEquals(-366, DateUtil.getIntervalDays("2024-01-01", "2025-01-01"));
        assertEquals(0, DateUtil.getIntervalDays("", "2024-01-01"));
        // a day of 23 hours (summer time) still counts as one day
        TimeZone zone = TimeZone.getDefault();
        try {
            // Berlin's spring switch day is 23 hours long and its autumn switch day is 25 hours,
            // so both must still count as one day.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            assertEquals(1, DateUtil.getIntervalDays("2024-03-31", "2024-03-30"));
            assertEquals(1, DateUtil.getIntervalDays("2024-10-27", "2024-10-26"));
        } finally {
            // Restores the zone so later tests in the same JVM are not run in Berlin time.
            TimeZone.setDefault(zone);
        }
    }
}
