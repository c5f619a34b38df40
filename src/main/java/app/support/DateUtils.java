/*
 * Static date and time helpers: staleness checks against the current clock, the current date and
 * time in fixed patterns, reformatting a timestamp string, first and last day of a "yyyyMM" month,
 * and a settings-driven check of whether a login time falls in a configured daily window. Most
 * patterns fix an English or US locale so month names do not follow the device language; the ones
 * built through SyviroUtils.createDateFormat use whatever locale that helper sets.
 */
package app.support;

import app.syviro.util.SyviroUtils;

import util.StringUtils;

import com.lorsatix.sg.syviro.MBApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import logging.Logger;

public class DateUtils {

    /**
     * True only when more than threshold milliseconds have passed and yearMonth is non-null and
     * differs, ignoring case, from the current "yyyyMM". Data updated two hours ago with a
     * one-hour threshold is still not stale if its yearMonth is the current month; a null
     * yearMonth always gives false.
     */
    public static boolean isStale(long threshold, long updateTime, String yearMonth) {
        long timeElapsed = System.currentTimeMillis() - updateTime;
        boolean stale = timeElapsed > threshold;
        return stale && yearMonth != null && !DateUtils.getCurrentYearMonth().equalsIgnoreCase(yearMonth);
    }

    public static boolean isStaleAfterHour(long updateTime, String yearMonth) {
        // One hour is 3,600,000 ms.
        return DateUtils.isStale(TimeUnit.HOURS.toMillis(1), updateTime, yearMonth);
    }

    /**
     * Cuts everything from the first '+', parses with a colon before the milliseconds and outputs
     * with a dot, so "...T10:15:30:123+08:00" becomes "... 10:15:30.123". Input with no '+' makes
     * indexOf return -1 and substring throw; that, null input and parse failures all return "".
     */
    public static String convertDateTime (String inputDate) {
        try {
            String requiredFormat = "yyyy-MM-dd'T'HH:mm:ss:SSS";
            DateFormat dateFormat = SyviroUtils.createDateFormat(requiredFormat);
            String displayFormat = "yyyy-MM-dd HH:mm:ss.SSS";
            //Remove '+xxx'
            inputDate = inputDate.substring(0, inputDate.indexOf('+'));
            Date tDate = dateFormat.parse(inputDate);
            return SyviroUtils.createDateFormat(displayFormat).format(tDate);
        } catch (Exception ex) {
            return "";
        }
    }
    public static String getCurrentDayMonth() {
        Date cDate = new Date();
        return new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(cDate);
    }
    public static String getCurrentTime() {
        Date date = new Date();
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }
    public static String getCurrentDate() {
        Date date = new Date();
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }
    public static String getCurrentDateCompact() {
        Calendar c = Calendar.getInstance();
        return new SimpleDateFormat("ddMMyyyy", Locale.US).format(c.getTime());
    }
    /**
     * Midnight at the start of today in the default time zone.
     */
    public static long getStartOfDayMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * getActualMaximum gives the real month length, so February yields 29 in a leap year and 28
     * otherwise. Null returns null; an unparseable value is rethrown unchecked.
     */
    public static String getLastDayOfMonth(String yearMonth) {
        if (yearMonth == null) {
            return null;
        }

        DateFormat dateFormat = SyviroUtils.createDateFormat("yyyyMM");
        try {
            Date convDate = dateFormat.parse(yearMonth);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(convDate);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            Date lastDayOfMonth = calendar.getTime();
            dateFormat = SyviroUtils.createDateFormat("dd MMM yyyy");
            return dateFormat.format(lastDayOfMonth);
        } catch (ParseException pEx) {
            throw new RuntimeException(pEx);
        }
    }

    public static String getFirstDayOfMonth(final String yearMonth) {
        if (yearMonth == null) {
            return null;
        }

        DateFormat dateFormat = SyviroUtils.createDateFormat("yyyyMM");
        try {
            Date convDate = dateFormat.parse(yearMonth);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(convDate);
            // Same parsing and output as the last-day helper, with the day set to 1.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Date firstDayOfMonth = calendar.getTime();
            dateFormat = SyviroUtils.createDateFormat("dd MMM yyyy");
            return dateFormat.format(firstDayOfMonth);
        } catch (ParseException pEx) {
            throw new RuntimeException(pEx);
        }
    }

    public static String getCurrentYearMonth() {
        Date date = new Date();
        return new SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(date);
    }

    /**
     * Elapsed time under 300,000 ms counts as recent; an updateTime in the future gives a negative
     * elapsed time and so also returns true.
     */
    public static boolean isWithinFiveMinutes(long updateTime) {
        long range = TimeUnit.MINUTES.toMillis(5);
        long timeElapsed = System.currentTimeMillis() - updateTime;
        return timeElapsed < range;
    }

    /**
     * Returns false only when the flag setting is on, all three settings and lastLoginTime are
     * non-empty, and the login time of day is before the start or after the end; both bounds count
     * as inside. The casts run outside the try, so a non-String setting throws.
     */
    public static boolean isWithinDalviRenHours(String lastLoginTime){
        String startTime = (String) MBApplication.getSettings().get("dalviRenStartTime");
        String endTime = (String) MBApplication.getSettings().get("dalviRenEndTime");
        String errormessage = (String) MBApplication.getSettings().get("dalviRenErrorMsg");
        String isDigiTime = (String) MBApplication.getSettings().get("isDalviRenWorkingHours");
        if(!FeatureFlags2.isTrueString(isDigiTime) || StringUtils.isEmpty(lastLoginTime) || StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime) || StringUtils.isEmpty(errormessage)){
            return true;
        }

        // No explicit locale, so both formats use the device default locale and time zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        final SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        try {
            Date startTimeDate = sdf.parse(startTime);
            Date endTimeDate = sdf.parse(endTime);
            Date lastLoginDate = utcFormat.parse(lastLoginTime);
            // Formatting to "HH:mm" and parsing back drops the date and the seconds, so all three
            // values are times on the same day and can be compared. With an end of "18:00", a
            // login at 18:00:59 becomes 18:00 and still counts as inside.
            String localdate = sdf.format(lastLoginDate);
            Date localLastLoginDate = sdf.parse(localdate);
            if(localLastLoginDate.before(startTimeDate) || localLastLoginDate.after(endTimeDate)) {
                return false;
            }
        }catch (Exception e){
            // A parse failure is logged and treated as inside the window.
            Logger.logException(e);
            return true;
        }
        return true;
    }
}
