package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import logging.Logger;

/**
 * Small helpers of the markets pages: the network check, number display and opening a web page.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Whether the device has a network connection now.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A number as text with thousands separators and four decimals ("1.35" gives "1.3500"); text
     * that is not a number is returned as it is.
     */
    public static String formatDecimal(String value) {
        try {
            BigDecimal number = new BigDecimal(value.trim()).setScale(4, RoundingMode.HALF_UP);
            return new DecimalFormat("#,##0.0000", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(number);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * Opens the page in the device's browser; nothing happens for an empty url.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.error(e, "No browser for " + url);
        }
    }
}
