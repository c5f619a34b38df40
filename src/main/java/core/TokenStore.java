package core;

/**
 * Whether a soft token is registered on this device (V-Tap holds its serial), and the session token.
 */
public final class TokenStore {

    private static final TokenStore INSTANCE = new TokenStore();

    private TokenStore() {
    }

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    public boolean isTokenRegistered() {
        String serial = app.vkey.VKeyDelegate.getInstance().getTokenSerial();
        return serial != null && !serial.isEmpty();
    }

    /**
     * The session token the server gave at login or in the waiting room; null or empty when
     * there is none.
     */
    private volatile String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Valid while a session token is held.
     */
    public boolean isTokenValid() {
        return hasToken();
    }

    public boolean hasToken() {
        String current = token;
        return current != null && !current.isEmpty();
    }

    public static TokenStore instance() {
        return INSTANCE;
    }

    /**
     * The token the app's web pages are given: the one held here, else the signed-in session's.
     */
    public String accessToken() {
        return hasToken() ? token : common.TokenStore.getInstance().getToken();
    }
}
