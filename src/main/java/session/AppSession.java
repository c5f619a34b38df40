package session;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.support.FeatureFlags2;

/**
 * The running app's session: the signed-in user's values (the app settings), the bank's base
 * URL, and the logout surveys that pages asked for, each kept as "serviceId||timeStamp".
 */
public final class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    /**
     * The logout surveys still to be shown.
     */
    public final List<String> pendingLogoutSurveys = new CopyOnWriteArrayList<>();

    private final Map<String, String> trackedEndpoints = new ConcurrentHashMap<>();

    private final UserSession userSession = new UserSession();

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public List<String> getSurveyEntries() {
        return pendingLogoutSurveys;
    }

    public List<String> getPendingServices() {
        return pendingLogoutSurveys;
    }

    /**
     * The same entries, as the response interceptor adds them ("serviceId||requestTimeStamp").
     */
    public List<String> getRequestTimestamps() {
        return pendingLogoutSurveys;
    }

    /**
     * Endpoints (URL endings such as "/Login") whose answers ask for a logout survey, each with the
     * service id the entry is kept under.
     */
    public Map<String, String> getTrackedEndpoints() {
        return trackedEndpoints;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    /**
     * The bank server's base URL, without a trailing "/".
     */
    public String getBaseUrl() {
        String url = FeatureFlags2.getBaseUrl().toString();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * The signed-in user's values, such as "custSysGenID".
     */
    public static final class UserSession {

        public Map<String, Object> getValues() {
            return MBApplication.getSettings();
        }
    }
}
