package request;

import com.lorsatix.sg.syviro.MBApplication;

/**
 * Whether the PayNow profiles must be reloaded when their tab is next shown.
 */
public final class RequestState {

    private RequestState() {
    }

    /**
     * The profiles were loaded: the pending reload request is cleared.
     */
    public static void onResponseHandled() {
        MBApplication.getSettings().put("PN_SHOULD_REFRESH_PROFILES_TAB", "false");
    }
}
