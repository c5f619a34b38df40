package util;

import android.content.Context;

/**
 * Whether a customer has acknowledged the equity picks' notice, kept on the device by customer.
 */
public final class AnalyticsContext {

    private static final String PREFERENCES = "equity_picks_acknowledgement";

    private AnalyticsContext() {
    }

    public static boolean isAcknowledged(Context context, String customerId) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(String.valueOf(customerId), false);
    }

    public static void setAcknowledged(Context context, String customerId, boolean acknowledged) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(customerId), acknowledged).apply();
    }
}
