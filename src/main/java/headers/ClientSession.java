package headers;

/**
 * The signed-in session, as the remittance calls' headers name it.
 */
public final class ClientSession {

    private ClientSession() {
    }

    /**
     * The session's token, as the app's token store holds it after login.
     */
    public static String getSessionId() {
        return common.TokenStore.getInstance().getIamToken();
    }
}
