package app.core;

/**
 * Holds the session token of the signed-in user.
 */
public final class TokenStore {

    private static final TokenStore INSTANCE = new TokenStore();

    private volatile String token = "";

    private TokenStore() {
    }

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    /**
     * An empty token clears the session.
     */
    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }
}
