/*
 * Counts how many activities have started but not yet stopped while the handler is registered, and
 * reports the app as in the foreground while that count is above zero. Call start before relying
 * on isInForeground, because activities that started earlier are never counted.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows whether the app has a started screen, from start until stop.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    /**
     * Started minus stopped screens since start; the clamp in onActivityStopped keeps it from
     * going negative.
     */
    private int startedActivities;

    public LifecycleHandler(Application application) {
        this.application = application;
    }

    public void start() {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void stop() {
        application.unregisterActivityLifecycleCallbacks(this);
        // Reset because stops after unregistering are no longer seen, so a later start begins from
        // zero.
        startedActivities = 0;
    }

    public boolean isInForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A screen started before start() can stop uncounted: without this check 0 would become
        // -1, and its next start would give 0, reading as background.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
