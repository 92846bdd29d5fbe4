/*
 * Tells whether two epoch-millisecond times fall on the same calendar day by comparing year, month
 * and day of month in the device's default time zone.
 */
package com.fenvidor.jump.wordrelax.crossword.ad.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static boolean isSameDay(long time1, long time2) {

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date(time2));

        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(new Date(time1));
        // Argument order does not matter, and two times one millisecond apart on either side of
        // local midnight count as different days.
        return nowCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
                && nowCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH)
                && nowCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH);
    }
}
