package common;

/**
 * Process-wide holder of the API token and the client id that the splash response hands out,
 * and of the token id that sign-in (login, elevation) hands out. The token id is the signed-in
 * session's bearer token: the access, auth, IAM and JWT token are that one token, and it is
 * emptied when a new sign-in starts.
 */
public final class TokenStore {

    private static final TokenStore INSTANCE = new TokenStore();

    private volatile String token;
    private volatile String clientId;
    private volatile String tokenId;

    private TokenStore() {
    }

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    public static TokenStore instance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSessionToken(String token) {
        setToken(token);
    }

    public String getSessionToken() {
        return token;
    }

    public boolean hasToken() {
        String current = token;
        return current != null && !current.isEmpty();
    }

    /**
     * The pre-login token is the API token that the pre-login token call answers with.
     */
    public String getPreLoginToken() {
        return token;
    }

    public boolean hasPreLoginToken() {
        return hasToken();
    }

    /**
     * The API gateway client id of the splash answer.
     */
    public void setEapiClientId(String clientId) {
        setClientId(clientId);
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * The device's client id, as the DAAS pages name it.
     */
    public String getDeviceToken() {
        return clientId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAccessToken() {
        return tokenId;
    }

    public String getAuthToken() {
        return tokenId;
    }

    public String authToken() {
        return tokenId;
    }

    public String getIamToken() {
        return tokenId;
    }

    public String getJwtToken() {
        return tokenId;
    }

    /**
     * True while a signed-in session's token id is held.
     */
    public boolean isLoggedIn() {
        String current = tokenId;
        return current != null && !current.isEmpty();
    }
}
