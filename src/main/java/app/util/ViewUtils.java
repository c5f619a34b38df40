package app.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Patterns;
import android.webkit.WebView;

/**
 * Sizes and web content helpers of the wealth screens' views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * True for a non-empty web address.
     */
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * The width a graph can take, in web (density independent) pixels, for a screen screenWidth
     * pixels wide.
     */
    public static int getGraphWidth(Context context, int screenWidth) {
        return (int) (screenWidth / context.getResources().getDisplayMetrics().density);
    }

    public static void loadHtmlIntoWebView(Context context, String html, WebView webView) {
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The height in pixels of a bar at percentage of the full bar height (100dp).
     */
    public static int percentToPixels(Context context, int percentage) {
        return dpToPx(context, percentage);
    }

    /**
     * "CCY amount" with the currency in ccyStyle and the amount in amountStyle (text appearances).
     */
    public static CharSequence getStyledAmount(Context context, String ccyCode, String amount, int ccyStyle, int amountStyle) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(ccyCode)) {
            text.append(ccyCode, new TextAppearanceSpan(context, ccyStyle), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(' ');
        }
        text.append(amount != null ? amount : "", new TextAppearanceSpan(context, amountStyle), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The colour of "#RRGGBB" (or "#AARRGGBB"); grey for an empty or malformed value.
     */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return Color.GRAY;
        }
    }
}
