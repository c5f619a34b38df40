/*
 * Receives host callbacks and turns them into analytics events or screen changes. Button clicks
 * and tracking maps go to AnalyticsTracker. onNavigation switches on a type string and does one of
 * three things: broadcasts a home request, restarts the dashboard, or clears session data and
 * opens the pre-login or logout-feedback screen. The navigation paths share app-wide settings
 * entries such as the dashboard refresh flag and isSplashed, which a path writes, when it does,
 * before sending its intent. Activities are started from the application object, so each such
 * intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package logout.navigation;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.ui.logout.LogoutFeedbackActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;

import analytics.AnalyticsTracker;
import app.di6.DependencyInjector;
import app.support.FeatureFlags2;

import host.HostCallback;

import java.util.Map;

import logging.Logger;

public class LogoutEventHandler implements HostCallback {
    public LogoutEventHandler() {
        // Injection runs in the constructor, so an instance is injected before any callback can
        // reach it.
        DependencyInjector.getInstance().inject(this);
    }

    @Override
    public void onButtonClick(String event, String url) {
        // A fresh tracker is made per click, and the event name and url are reported under one
        // fixed click key.
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.trackButtonClick("myapp.genericButtonClickthrough", event, url);
    }

    @Override
    public void onTrackData(Map<String, Object> attrs) {
        // Tracker
        if (attrs != null && !attrs.isEmpty()) {
            AnalyticsTracker.TrackerBuilder builder = new AnalyticsTracker.TrackerBuilder();
            for (Map.Entry<String, Object> entry : attrs.entrySet()) {
                builder.put(entry.getKey(), entry.getValue());
            }
            // Every entry is copied unchanged into the builder, and one event is sent for the
            // whole map.
            builder.build().trackWithoutContext(true);
        }
    }

    @Override
    public void onNavigation(String type, Object params) {
        // The type is logged before the empty check, so null or empty types still appear in the
        // log.
        Logger.d(type);

        // Returning here also keeps a null type away from the string switch, which would throw a
        // NullPointerException.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "LOGOUT":
                // Only a LogoutResponse payload leads to the feedback screen; any other payload,
                // including null, falls back to pre-login.
                if (params instanceof LogoutResponse) {
                    navigateToLogoutFeedback((LogoutResponse) params);
                } else {
                    navigateToPreLogin();
                }
                break;

            case "GO_TO_HOME":
                // Flow 0 is passed, so this case only broadcasts and starts no activity itself.
                navigateToHome(0);
                break;

            // Both types share this path: mark the dashboard for refresh, then restart it on tab 0
            // as the only screen in a new task.
            case "CMI_GO_TO_HOME":
            case "GO_TO_ACCOUNT_SUMARY":
                // Set refresh flag
                MBApplication.getSettings().put("shouldRefreshDashboardHome", "true");
                FeatureFlags2.requestRefreshFlags(false, true);
                // Call home screen
                Intent intent = FeatureFlags2.buildDashboardIntent(
                        MBApplication.getInstance().getFrameworkApplication());
                intent.putExtra("tab", 0);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task before the
                // dashboard starts; NEW_TASK is also required because the application context, not
                // an activity, does the starting.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MBApplication.getInstance().getFrameworkApplication().startActivity(intent);
                break;

            // Starts the same dashboard intent as above but writes no refresh flag, then finishes
            // the current activity if the application holds one.
            case "AU_SUNSET_GO_TO_HOME":
                Intent intentSunset = FeatureFlags2.buildDashboardIntent(
                        MBApplication.getInstance().getFrameworkApplication());
                intentSunset.putExtra("tab", 0);
                intentSunset.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MBApplication.getInstance().getFrameworkApplication().startActivity(intentSunset);
                if (MBApplication.getInstance().currentActivity != null) {
                    MBApplication.getInstance().currentActivity.finish();
                }
                break;

            // Any other type is ignored after being logged.
            default:
        }

    }

    /**
     * Navigate to home screen.
     *
     * @param flow target flow type
     */
    public final void navigateToHome(int flow) {
        // Set refresh flag
        MBApplication.getSettings().put("shouldRefreshDashboardHome", "true");
        FeatureFlags2.requestRefreshFlags(false, true);
        // Send broadcast
        Intent intent = new Intent("com.lorsatix.sg.NavigateTo");
        // The flow value travels as the flow extra; onNavigation always passes 0.
        intent.putExtra("flow", flow);
        // No activity is started here; the intent with its flow extra is broadcast locally.
        LocalBroadcastManager.getInstance(
                MBApplication.getInstance().getBaseContext()).sendBroadcast(intent);
    }

    /**
     * Navigate to PreLogin screen.
     */
    public void navigateToPreLogin() {
        // Force to logout
        FeatureFlags2.clearSessionData();

        // Session data is cleared and isSplashed reset before pre-login opens, because the new
        // screen replaces the whole task.
        MBApplication.getSettings().put("isSplashed", "false");

        Intent intent = PreLoginActivity.getCallingIntent(
                MBApplication.getInstance().getFrameworkApplication());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MBApplication.getInstance().getFrameworkApplication().startActivity(intent);
    }

    /**
     * Repeats the pre-login logout steps but opens the feedback screen, handing over the response
     * through app settings rather than an intent extra.
     */
    public void navigateToLogoutFeedback(LogoutResponse logoutResponse) {
        // Force to logout
        FeatureFlags2.clearSessionData();

        MBApplication.getSettings().put("isSplashed", "false");
        MBApplication.getSettings().put("logOutRespone", logoutResponse);

        Intent intent = LogoutFeedbackActivity.createIntent(
                MBApplication.getInstance().getFrameworkApplication());
        // Same task-clearing flags as the other full restarts, so no activity from the session
        // stays behind the feedback screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MBApplication.getInstance().getFrameworkApplication().startActivity(intent);
    }
}
