package app.session;

/**
 * The user id of the customer signing in on this device, kept for the session (an onboarded
 * customer's new id until the first login stores it).
 */
public class UserSession {

    public static UserSession instance;

    public String userId;

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
