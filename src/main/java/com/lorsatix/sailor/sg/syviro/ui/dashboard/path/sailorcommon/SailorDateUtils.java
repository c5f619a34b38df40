package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month dates of the policy forms, written "MM/yyyy".
 */
public final class SailorDateUtils {

    private static final String MONTH_FORMAT = "MM/yyyy";

    private SailorDateUtils() {
    }

    /**
     * True when date falls in an earlier month than other; false when either cannot be read.
     */
    public static boolean isBefore(String date, String other) {
        Date first = parse(date);
        Date second = parse(other);
        return first != null && second != null && first.before(second);
    }

    /**
     * True when date falls after the end of a term of the given years that starts at termStart;
     * false when a date or the years cannot be read.
     */
    public static boolean isAfterTermEnd(String date, String termYears, String termStart) {
        Date day = parse(date);
        Date start = parse(termStart);
        if (day == null || start == null) {
            return false;
        }
        try {
            return day.after(addYears(start, termYears));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The date the given count of years later; the count may carry its unit ("5 years").
     */
    public static Date addYears(Date date, String years) {
        int count = Integer.parseInt(years.replace("years", "").replace("year", "").trim());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, count);
        return calendar.getTime();
    }

    private static Date parse(String date) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
