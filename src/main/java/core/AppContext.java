package core;

import android.app.Activity;
import android.content.Context;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.syviro.MBApplication;

/**
 * The running app as its static helpers see it: the application context, the activity in front
 * and the locale the customer chose in the app.
 */
public final class AppContext {

    private static String locale;

    private AppContext() {
    }

    /**
     * The application context, set when the application attaches.
     */
    public static Context getContext() {
        return FrameworkApplication.appContext;
    }

    /**
     * The activity last resumed, as MBApplication tracks it; null before the first one.
     */
    public static Activity getCurrentActivity() {
        return MBApplication.getInstance().currentActivity;
    }

    /**
     * Records activity as the one in front, as MBApplication does when a screen resumes.
     */
    public static void setActivity(Activity activity) {
        MBApplication.getInstance().currentActivity = activity;
    }

    /**
     * The activity in front, or the application context when no screen is showing.
     */
    public static Context getActiveContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : getContext();
    }

    /**
     * Keeps the app's locale in memory for the running process.
     */
    public static void setLocale(String value) {
        locale = value;
    }
}
