package resources;

import android.app.Activity;

/**
 * Joins the e-statement screens to the app's session: it holds the screen in front and the
 * listener the app registers for the screens' session events (event 6: the user is active, so
 * the session timer restarts).
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    /**
     * Receives the screens' session events.
     */
    public interface SessionListener {
        void onEvent(int event, Object data);
    }

    /** The app's listener; null while the app has registered none. */
    public SessionListener listener;

    private Activity activity;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public SessionListener getListener() {
        return listener;
    }

    /**
     * The screen in front, or null once it is destroyed.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
