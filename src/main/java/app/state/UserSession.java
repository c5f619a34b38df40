package app.state;

import java.util.Observable;

/**
 * Observable singleton holding a user name and a user token.
 * Observers are notified whenever both values are replaced.
 */
public class UserSession extends Observable {

    public static UserSession instance;

    public String userName;
    public String userToken;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    /** Replaces both values and notifies observers. */
    public void update(String userName, String userToken) {
        this.userName  = userName;
        this.userToken = userToken;
        // Observable only notifies when the changed flag is set, so setChanged must come before
        // notifyObservers.
        setChanged();
        notifyObservers();
    }
}
