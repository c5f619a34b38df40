/*
 * Logs lifecycle transitions of activities and fragments. The short-named entry points (onCreate,
 * onStart, onFragmentStarted and the rest) forward to the matching onXActivity or onXFragment
 * method. Those methods write the event and the screen's simple class name to the verbose log
 * through Logger. Touch hooks log nothing.
 */
package lifecycle;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import logging.Logger;

/**
 * Lifecycle hooks the framework's activities and fragments call on each transition; they write
 * the transition to the log.
 */
public final class ViewUtils {

    /**
     * Holds static entry points only.
     */
    private ViewUtils() {
    }

    /**
     * For example, a resume of an activity class AccountActivity logs "onResume AccountActivity".
     * The screen must not be null, because its class is read.
     */
    private static void log(String event, Object screen) {
        Logger.logVerbose(event + " " + screen.getClass().getSimpleName());
    }

    /**
     * savedInstanceState is not logged, so a recreation logs the same line as a first creation.
     */
    public static void onCreateActivity(Activity activity, Bundle savedInstanceState) {
        log("onCreate", activity);
    }

    public static void onStartActivity(Activity activity) {
        log("onStart", activity);
    }

    public static void onRestartActivity(Activity activity) {
        log("onRestart", activity);
    }

    public static void onResumeActivity(Activity activity) {
        log("onResume", activity);
    }

    public static void onPauseActivity(Activity activity) {
        log("onPause", activity);
    }

    public static void onStopActivity(Activity activity) {
        log("onStop", activity);
    }

    public static void onDestroyActivity(Activity activity) {
        log("onDestroy", activity);
    }

    /**
     * Only the fact of the change is logged; newConfig is ignored.
     */
    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        log("onConfigurationChanged", activity);
    }

    /**
     * Receives touch events, including those forwarded by onDispatchTouch, and drops them.
     */
    public static void onTouchEvent(Activity activity, MotionEvent event) {
    }

    /**
     * This and the aliases below only forward, so both names give the same line; change logging in
     * the onXActivity methods.
     */
    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        onCreateActivity(activity, savedInstanceState);
    }

    public static void onStart(Activity activity) {
        onStartActivity(activity);
    }

    public static void onRestart(Activity activity) {
        onRestartActivity(activity);
    }

    public static void onResume(Activity activity) {
        onResumeActivity(activity);
    }

    public static void onPause(Activity activity) {
        onPauseActivity(activity);
    }

    public static void onStop(Activity activity) {
        onStopActivity(activity);
    }

    public static void onDestroy(Activity activity) {
        onDestroyActivity(activity);
    }

    /**
     * Forwards to onTouchEvent, so dispatched touches are not logged either.
     */
    public static void onDispatchTouch(Activity activity, MotionEvent event) {
        onTouchEvent(activity, event);
    }

    /**
     * Fragments have hooks for start, resume, pause and stop only; creation and destruction are
     * not logged.
     */
    public static void onStartFragment(Fragment fragment) {
        log("onStart", fragment);
    }

    public static void onResumeFragment(Fragment fragment) {
        log("onResume", fragment);
    }

    public static void onPauseFragment(Fragment fragment) {
        log("onPause", fragment);
    }

    public static void onStopFragment(Fragment fragment) {
        log("onStop", fragment);
    }

    /**
     * Aliases of the onXFragment methods above.
     */
    public static void onFragmentStarted(Fragment fragment) {
        onStartFragment(fragment);
    }

    public static void onFragmentResumed(Fragment fragment) {
        onResumeFragment(fragment);
    }

    public static void onFragmentPaused(Fragment fragment) {
        onPauseFragment(fragment);
    }

    public static void onFragmentStopped(Fragment fragment) {
        onStopFragment(fragment);
    }
}
