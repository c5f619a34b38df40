package g7;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import lifecycle.ViewUtils;

/**
 * Stand-in for the lifecycle callbacks of the app-monitoring SDK (not served by any registry)
 * that instruments the component catalogue's screens: each screen reports its lifecycle steps
 * and touches here before calling super. The stand-in passes them to the app's own lifecycle log
 * (lifecycle.ViewUtils).
 */
public final class i {

    private i() {
    }

    /** A touch event reaches the activity. */
    public static void a(Activity activity, MotionEvent event) {
        ViewUtils.onTouchEvent(activity, event);
    }

    /** The activity's configuration changed. */
    public static void f(Activity activity, Configuration newConfig) {
        ViewUtils.onConfigurationChanged(activity, newConfig);
    }

    /** The activity is being created. */
    public static void g(Activity activity, Bundle savedInstanceState) {
        ViewUtils.onCreateActivity(activity, savedInstanceState);
    }

    /** The activity is being destroyed. */
    public static void h(Activity activity) {
        ViewUtils.onDestroyActivity(activity);
    }

    /** The activity pauses. */
    public static void j(Activity activity) {
        ViewUtils.onPauseActivity(activity);
    }

    /** The fragment pauses. */
    public static void k(Fragment fragment) {
        ViewUtils.onPauseFragment(fragment);
    }

    /** The activity restarts. */
    public static void l(Activity activity) {
        ViewUtils.onRestartActivity(activity);
    }

    /** The activity resumes. */
    public static void m(Activity activity) {
        ViewUtils.onResumeActivity(activity);
    }

    /** The fragment resumes. */
    public static void n(Fragment fragment) {
        ViewUtils.onResumeFragment(fragment);
    }

    /** The activity starts. */
    public static void o(Activity activity) {
        ViewUtils.onStartActivity(activity);
    }

    /** The fragment starts. */
    public static void q(Fragment fragment) {
        ViewUtils.onStartFragment(fragment);
    }

    /** The activity stops. */
    public static void r(Activity activity) {
        ViewUtils.onStopActivity(activity);
    }

    /** The fragment stops. */
    public static void t(Fragment fragment) {
        ViewUtils.onStopFragment(fragment);
    }
}
