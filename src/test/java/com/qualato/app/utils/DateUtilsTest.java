/*
 * Checks the date helpers: StrToDate reads a dash-and-colon server time in the default zone,
 * date2ShortTime1 keeps month, day, hour and minute, and timeFormat prints a millisecond duration
 * as hours, minutes and seconds.
 */
package com.qualato.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateUtilsTest {

    @Test
    public void parsesServerTime() {
        Date date = DateUtils.StrToDate("2021-03-04 05:06:07");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        assertEquals(2021, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
        assertEquals(4, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(5, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(7, calendar.get(Calendar.SECOND));
    }

    @Test
    public void shortTimeShowsMonthDayAndTime() {
        assertEquals("03-04 05:06", DateUtils.date2ShortTime1("2021-03-04 05:06:07"));
    }

    @Test
    public void durationAsHoursMinutesSeconds() {
        // 3665000 ms is 3665 s, that is 1 hour, 1 minute and 5 seconds.
        assertEquals("01:01:05", DateTimeChangeuils.timeFormat(3665_000L));
    }
}
