package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.sailorcommon;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month dates of the policy forms, written "MM/yyyy"; the planner's events and category keys.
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
        if (day == null || start == null || termYears == null) {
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

    /** The planner screen told when its message is dismissed (held weakly). */
    private static WeakReference<core.SailorWebViewListener> listener = new WeakReference<>(null);

    public static void registerListener(core.SailorWebViewListener webViewListener) {
        listener = new WeakReference<>(webViewListener);
    }

    /** Tells the registered screen that the message was dismissed. */
    public static void messageDismissed(String message) {
        core.SailorWebViewListener current = listener.get();
        if (current != null) {
            current.onMessageDismissed(message);
        }
    }

    /** Broadcasts the planner's event (action) within the app, with its data. */
    public static void sendEvent(Context context, String action, String data) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action).putExtra("data", data));
    }

    /** The dashboard tab's refresh event: the tab (data) reloads. */
    public static void sendTabRefreshEvent(Context context, String action, String tab) {
        sendEvent(context, action, tab);
    }

    /** Logs a planner request's error (its state's message). */
    public static void handleError(results.DaasMessage<?> state) {
        logging.Logger.debug("planner request failed: " + state.getMessage());
    }

    /** The planner's error message; its OK runs onClose. */
    public static void showErrorDialog(Context context, Runnable onClose) {
        new android.app.AlertDialog.Builder(context)
                .setTitle(com.lorsatix.sg.syviro.R.string.syviro_alert)
                .setMessage(com.lorsatix.sg.syviro.R.string.sailor_error_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onClose.run())
                .show();
    }

    /** A spending category's key as budgets name it: "Food & Drinks" is FOOD_AND_DRINKS. */
    public static String toCategoryKey(String category) {
        return category == null ? "" : category.toUpperCase(Locale.ENGLISH).replace("&", "AND").replaceAll("[^A-Z0-9]+", "_");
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
