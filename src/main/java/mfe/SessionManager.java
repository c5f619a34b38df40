package mfe;

import android.app.Activity;
import android.os.Bundle;

/**
 * Joins the card payment control screens to the app's session: it holds the screen in front, the
 * entry point the app opened them from, and the listener the app registers for the screens'
 * actions (0: opened, 1: exit with data, 5 and others: navigation the app performs, 7: the user is
 * active so the session timer restarts, 11: the server session has expired).
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    /**
     * Receives the screens' actions.
     */
    public interface SessionListener {
        void onAction(int action, Bundle data);
    }

    /** The app's listener; null while the app has registered none. */
    public SessionListener listener;

    /** Where the app opened the screens from, e.g. "more_page". */
    public String entryPoint = "";

    private Activity activity;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public SessionListener getListener() {
        return listener;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    /**
     * The screen in front, or null once it is destroyed.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
