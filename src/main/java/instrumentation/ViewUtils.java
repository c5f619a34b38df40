package instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.Logger;

/**
 * Records what the app's web views load, for the app's monitoring.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * A page the web view's client reports finished.
     */
    public static void trackPageFinished(WebViewClient client, WebView view, String url) {
        Logger.d("page finished = %s", url);
    }

    /**
     * The web view is about to load a page.
     */
    public static void trackLoadUrl(WebView view) {
        Logger.d("load url in %s", view);
    }

    public static void onFragmentResume(Object fragment) { }

    public static void onFragmentPause(Object fragment) { }

    public static void onFragmentStop(Object fragment) { }

    public static void onFragmentStart(Object fragment) { }
}
