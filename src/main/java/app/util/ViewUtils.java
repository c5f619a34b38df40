package app.util;

import android.content.Context;
import android.text.TextUtils;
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
}
