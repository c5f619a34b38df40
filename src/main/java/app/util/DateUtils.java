package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import logging.Logger;

/**
 * Utility class for date manipulation
 */
public class DateUtils {

    /**
     * This method will read the date (string) in given format and convert it into YYYY-MM-DD
     * Input is: YYYYMMDD output will be: YYYY-MM-DD
     *
     * @param date
     * @return date in new format
     */
    public static String convertCompactToHyphen(String date) {
        // Formatters are created per call, so concurrent callers never share a SimpleDateFormat
        // instance. Parsing is lenient, so an out-of-range month rolls into the next year instead
        // of failing.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            SimpleDateFormat uiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            return uiFormat.format(format.parse(date));
        } catch (ParseException e) {
            // On a parse failure the input is returned unchanged, so a caller cannot tell failure
            // from success. A null date throws, and that exception is not caught.
            Logger.warn("DateUtils : parseDateWithHyphen : " + e);
        }
        return date;
    }

    /**
     * This method will read the date (string) in given format and convert it into DD MMM YYYY
     * Input is: DD/MM/YYYY output will be: DD MMM YYYY
     *
     * @param date
     * @return date in new format
     */
    public static String formatDdMonYyyy(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            // MMM with Locale.ENGLISH gives English month abbreviations on every device.
            SimpleDateFormat uiFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            return uiFormat.format(format.parse(date));
        } catch (ParseException e) {
            Logger.warn("DateUtils : dateinDDMONYYYY : " + e);
        }
        return date;
    }

    /**
     * This method will add the day of week to a date
     * Input is: DD MMM YYYY output will be: EEE, DD MMM YYYY
     *
     * @param date
     * @return date in new format
     */
    public static String formatDateWithDay(String date) {
        try {
            // The input must already use English month abbreviations, as produced by
            // formatDdMonYyyy.
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            SimpleDateFormat uiFormat = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH);
            return uiFormat.format(format.parse(date));
        } catch (ParseException e) {
            Logger.warn("DateUtils : getDateWithDay : " + e);
        }
        return date;
    }

    /**
     * This method will give the current date.
     *
     * @return date with format DD/MM/YYYY
     */
    public static String getTodayDate() {
        Date date = new Date();
        // Uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * This method will give the current date and time.
     *
     * @return date with format yyyy-mm-dd hh:mm:ss
     */
    public static String getNowTimestamp() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * This method is used to find the difference in dates
     *
     * @param nowDate
     * @param previousDateTime
     * @return true if previousDateTime is less than seven days before nowDate
     */
    public static boolean isWithinSevenDays(Calendar nowDate, String previousDateTime) {
        boolean isWithinSevenDays = false;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        try {
            // The parsed date is local midnight. The result is true when fewer than 7 × 24 h
            // (604,800,000 ms) have passed since then; a future date gives a negative duration and
            // also counts. An unparseable date gives false.
            Date olderDate = format.parse(previousDateTime);
            long MAX_DURATION = TimeUnit.DAYS.toMillis(7L);
            long duration = nowDate.getTime().getTime() - olderDate.getTime();
            if (duration < MAX_DURATION) {
                isWithinSevenDays = true;
            }
        } catch (ParseException e) {
            Logger.warn("DateUtils : isLessThanSevenDays : " + e);
        }
        return isWithinSevenDays;
    }

    /**
     * This method will read the date (string) in given format and convert it into DD MMM YYYY
     * Input is: YYYY-MM-DD output will be: DD MMM YYYY
     *
     * @param date
     * @return date in new format
     */
    public static String formatIsoDate(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat uiFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            return uiFormat.format(format.parse(date));
        } catch (ParseException e) {
            Logger.warn("DateUtils : parseDateWithHyphen : " + e);
        }
        return date;
    }

    /**
     * A research date as it is shown: YYYY-MM-DD becomes DD MMM YYYY (see formatIsoDate); null
     * shows as nothing.
     */
    public static String formatDate(String date) {
        return date == null ? "" : formatIsoDate(date);
    }
}
