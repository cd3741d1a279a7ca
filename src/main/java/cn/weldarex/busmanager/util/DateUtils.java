package cn.weldarex.busmanager.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date checks of the forms; dates are "yyyy-MM-dd" unless a format is given.
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";

    /**
     * Whole days from d1 to d2: 0 for the same day, negative when d2 is before d1; -1 when either
     * cannot be read.
     */
    public static int daysBetween(String d1, String d2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DAY, Locale.CHINA);
            long diff = sdf.parse(d2).getTime() - sdf.parse(d1).getTime();
            return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /**
     * True when start is not after end, both read with format.
     */
    public static boolean daysTime(String start, String end, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return !sdf.parse(start).after(sdf.parse(end));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    public static String getToday(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /**
     * Reads the day part of a date; today when it cannot be read.
     */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat(DAY, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }
}
