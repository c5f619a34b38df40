package core;

/**
 * Holds the serial number of the soft token registered on this device, if any.
 */
public final class TokenStore {

    private static final TokenStore INSTANCE = new TokenStore();

    private volatile String tokenSerial;

    private TokenStore() {
    }

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    /**
     * Recorded by the token registration; null or empty clears it.
     */
    public void setTokenSerial(String tokenSerial) {
        this.tokenSerial = tokenSerial;
    }

    public boolean isTokenRegistered() {
        String serial = tokenSerial;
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
