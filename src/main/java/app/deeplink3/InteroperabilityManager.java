package app.deeplink3;

/**
 * Single sign-on with the bank's other apps: whether the splash turned it on, and the encoded
 * token of the last login that a deep link to the other app hands over.
 */
public final class InteroperabilityManager {

    private static final InteroperabilityManager INSTANCE = new InteroperabilityManager();

    private volatile boolean enabled;
    private volatile String token;

    private InteroperabilityManager() {
    }

    public static InteroperabilityManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void storeToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
