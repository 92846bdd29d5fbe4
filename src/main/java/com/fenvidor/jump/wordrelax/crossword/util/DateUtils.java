/*
 * Date helpers built on java.util.Calendar in the device's default time zone, plus plain
 * arithmetic that splits a count of seconds into the hour, minute and second within a 24-hour day.
 * The day-boundary methods truncate a millisecond timestamp to midnight, and tomorrowStart feeds
 * the TimeManager clock into that routine.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import com.fenvidor.jump.wordrelax.crossword.TimeManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat idFormatter = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
    private static final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat timeDf = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat shortDateFormatter = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Treats serverTime as seconds: 3725 gives 3725 % 86400 = 3725, then / 3600 = hour 1. A
     * negative input yields negative fields.
     */
    public static int hoursOf(long serverTime) {
        return (int) ((serverTime % (3600 * 24)) / 3600) % 24;
    }

    public static int minutesOf(long serverTime) {
        // With 3725 seconds, 3725 % 3600 = 125, and 125 / 60 = minute 2.
        return (int) ((serverTime % (3600 * 24)) % 3600 / 60);
    }

    private static long nextDayStart(long value) {
        Calendar calendar = Calendar.getInstance();
        // Adds 24 hours in milliseconds and then zeroes the time fields, so the result is the
        // midnight that starts the following calendar day in the default zone.
        calendar.setTimeInMillis(value + 1000 * 60 * 60 * 24);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int secondsOf(long serverTime) {
        // With 3725 seconds, 125 % 60 = second 5.
        return (int) (((serverTime % (3600 * 24)) % 3600) % 60);
    }

    public static Date getDayStart(long timestamp) {
        return startOfDay(timestamp, null);
    }

    public static String padTwo(String val) {
        // Adds at most one leading zero: "7" becomes "07", and strings of two or more characters
        // pass through unchanged.
        return val.length() < 2 ? "0" + val : val;
    }

    public static long tomorrowStart() {
        return nextDayStart(getServerTime());
    }

    public static boolean isSameDay(long timestamp1, long timestamp2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(timestamp1));
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(timestamp2));
        // Year, month and day-of-month are read in the device's default zone, so the answer for
        // the same two instants depends on that zone.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    public static Date startOfDay(long time, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance();
        // A null zone keeps the device's default.
        if (timeZone != null) {
            calendar.setTimeZone(timeZone);
        }
        calendar.setTime(new Date(time));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }


    public static long getServerTime() {
        return TimeManager.getInstance().getCurrentTime();
    }
}
