/*
 * Maps many alias names onto a few behaviours. Every click alias, including the throttled, safe
 * and tracked ones, ends in the plain View.setOnClickListener with nothing added. Every lifecycle,
 * touch, fragment and web-view alias ends in one verbose Timber line. HTTP hooks log the
 * connection's method or URL, and getInputStream logs the response before handing back the body.
 * No state is kept, so the hooks may be called in any order.
 */
package views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import timber.log.Timber;

/**
 * Hooks that screens, views and connections report to: click listeners are set through it,
 * lifecycle transitions, touches, page loads and HTTP requests are written to the log. Callers
 * name the same hook in several ways; each name below is one of those.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Builds "<event> <SimpleClassName>", e.g. "onResume HomeActivity"; a null source prints
     * "null" rather than throwing, and an anonymous class prints an empty name.
     */
    private static void log(String event, Object source) {
        Timber.v("%s %s", event, source == null ? "null" : source.getClass().getSimpleName());
    }

    /**
     * Sets the listener on the view; null removes any earlier one.
     */
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        // view must be non-null or this throws NullPointerException; every click alias below
        // funnels into this one call.
        view.setOnClickListener(listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    /**
     * No delay or repeat filter is applied: each tap reaches the listener, exactly as with
     * setOnClickListener.
     */
    public static void setThrottledClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setThrottledClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setOnSafeClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setSafeClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    /**
     * Nothing is recorded beyond setting the listener; no tracking call is made.
     */
    public static void setTrackedClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }

    /**
     * Fails when the view is missing, so that a later call on it does not.
     */
    public static <T> T requireNotNull(T value) {
        // Returns its argument unchanged so it can wrap an expression inline, e.g.
        // requireNotNull(view.findViewById(id)) fails at that spot instead of at the first use.
        if (value == null) {
            throw new NullPointerException("required view is null");
        }
        return value;
    }

    // Activity lifecycle

    public static void onCreate(Object screen, Bundle savedInstanceState) {
        // Only the bundle's presence is checked, to tell a fresh start from a re-creation; its
        // contents are not read.
        log(savedInstanceState == null ? "onCreate" : "onCreate (restored)", screen);
    }

    public static void onActivityCreate(Object screen, Bundle savedInstanceState) {
        onCreate(screen, savedInstanceState);
    }

    public static void onStart(Object screen) {
        log("onStart", screen);
    }

    public static void onStarted(Object screen) {
        onStart(screen);
    }

    public static void onActivityStart(Object screen) {
        onStart(screen);
    }

    public static void onRestart(Object screen) {
        log("onRestart", screen);
    }

    public static void onActivityRestart(Object screen) {
        onRestart(screen);
    }

    public static void onResume(Object screen) {
        log("onResume", screen);
    }

    public static void onResumed(Object screen) {
        onResume(screen);
    }

    public static void onActivityResume(Object screen) {
        onResume(screen);
    }

    public static void onPause(Object screen) {
        log("onPause", screen);
    }

    public static void onPaused(Object screen) {
        onPause(screen);
    }

    public static void onActivityPause(Object screen) {
        onPause(screen);
    }

    public static void onStop(Object screen) {
        log("onStop", screen);
    }

    public static void onStopped(Object screen) {
        onStop(screen);
    }

    public static void onActivityStop(Object screen) {
        onStop(screen);
    }

    public static void onDestroy(Object screen) {
        log("onDestroy", screen);
    }

    public static void onActivityDestroy(Object screen) {
        onDestroy(screen);
    }

    public static void onConfigurationChanged(Object screen, Object newConfig) {
        // newConfig goes in by string concatenation, so a null configuration logs as "null" and
        // never throws.
        log("onConfigurationChanged " + newConfig, screen);
    }

    public static void onConfigurationChange(Object screen, Object newConfig) {
        onConfigurationChanged(screen, newConfig);
    }

    public static void onActivityConfigChanged(Object screen, Object newConfig) {
        onConfigurationChanged(screen, newConfig);
    }

    public static void onActivityConfigurationChanged(Object screen, Object newConfig) {
        onConfigurationChanged(screen, newConfig);
    }

    public static void onDispatchTouchEvent(Object screen, Object event) {
        dispatchTouchEvent(screen, event);
    }

    public static void dispatchTouchEvent(Object screen, Object event) {
        // Every touch alias lands here and writes one verbose line per event, with the event's own
        // text appended.
        log("touch " + event, screen);
    }

    public static void onDispatchTouch(Object screen, Object event) {
        dispatchTouchEvent(screen, event);
    }

    public static void onActivityTouch(Object screen, Object event) {
        dispatchTouchEvent(screen, event);
    }

    // Fragment lifecycle

    public static void onFragmentStart(Object fragment) {
        // Fragment hooks share the activity log lines, so only the logged class name tells a
        // fragment from an activity.
        onStart(fragment);
    }

    public static void onFragmentResume(Object fragment) {
        onResume(fragment);
    }

    public static void onFragmentPause(Object fragment) {
        onPause(fragment);
    }

    public static void onFragmentStop(Object fragment) {
        onStop(fragment);
    }

    public static void start(Object fragment) {
        onStart(fragment);
    }

    public static void resume(Object fragment) {
        onResume(fragment);
    }

    public static void pause(Object fragment) {
        onPause(fragment);
    }

    public static void stop(Object fragment) {
        onStop(fragment);
    }

    // Web views

    public static void configureWebView(WebView webView) {
        // Only logs; no WebView setting is changed.
        log("configureWebView", webView);
    }

    public static void prepareWebView(WebView webView) {
        configureWebView(webView);
    }

    public static void onPageFinished(Object client, WebView view, String url) {
        // Unlike log, this prints the client's fully qualified class name, and the url as given,
        // null included.
        Timber.v("onPageFinished %s in %s", url, client == null ? "null" : client.getClass().getName());
    }

    // HTTP connections

    public static void onRequestStart(HttpURLConnection connection) {
        // getRequestMethod and getURL only read fields already set, so logging here does not open
        // the connection.
        Timber.v("request %s %s", connection.getRequestMethod(), connection.getURL());
    }

    public static void onRequestSent(HttpURLConnection connection) {
        Timber.v("request sent %s", connection.getURL());
    }

    public static void onResponse(HttpURLConnection connection) {
        Timber.v("response %s", connection.getURL());
    }

    public static void onRequestError(HttpURLConnection connection, IOException error) {
        // The error goes in as Timber's throwable argument, so its stack trace is logged alongside
        // the URL.
        Timber.v(error, "request failed %s", connection.getURL());
    }

    /**
     * The connection's response body.
     */
    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        // Logged first so the line appears even when getInputStream then throws, e.g. an
        // IOException for an HTTP error status, which reaches the caller unchanged.
        onResponse(connection);
        return connection.getInputStream();
    }
}
