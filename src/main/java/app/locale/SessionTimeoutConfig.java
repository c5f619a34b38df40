package app.locale;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

/**
 * How long the app waits without interaction before the session times out: the same four minutes
 * the presenters' session timer uses.
 */
public final class SessionTimeoutConfig {

    public static final SessionTimeoutConfig instance = new SessionTimeoutConfig();

    private SessionTimeoutConfig() {
    }

    public long timeoutSeconds() {
        return AppBasePresenter.DEFAULT_SESSION_TIMEOUT_MS / 1000L;
    }
}
