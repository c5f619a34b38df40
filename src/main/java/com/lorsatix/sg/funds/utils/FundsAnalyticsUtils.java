package com.lorsatix.sg.funds.utils;

import android.content.Context;

import app.util.AnalyticsTracker;

/**
 * Page names and page views of the funds search, by the tile it was opened from and its tab.
 */
public final class FundsAnalyticsUtils {

    private FundsAnalyticsUtils() {
    }

    /**
     * For example tile "valsaRen" and tab "all" give "login:invest:funds:valsaren:all".
     */
    public static String getPageNameForTileAndTab(Context context, String tileId, String tabId) {
        return "login:invest:funds:" + lower(tileId) + ":" + lower(tabId);
    }

    public static void logAdobeAnalyticsForTileAndTab(Context context, String tileId, String tabId) {
        AnalyticsTracker.trackPageView(false, getPageNameForTileAndTab(context, tileId, tabId),
                "product information", "fund search", "invest", "invest:funds");
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(java.util.Locale.ENGLISH);
    }
}
