package app.session;

/**
 * Listener a PayNow screen binds to the app's session (see PayNowSessionApi.bindListener), so the
 * session can reach the screen that is using it.
 */
public interface SessionListener {
}
