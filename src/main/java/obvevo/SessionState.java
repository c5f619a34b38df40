/*
 * Process-wide session flags and customer id, held in one eagerly created instance with public
 * mutable fields; it starts logged out, with an empty id and both mode flags false.
 * BankEarnRepository reads the login flag and the id to shape its requests, while
 * travelModeEnabled and isDeactivated have setters and are read only through the public fields.
 */
package obvevo;

public class SessionState {
    public static final SessionState instance = new SessionState();
    public String customerId = "";
    public boolean isLoggedIn = false;
    public boolean travelModeEnabled = false;
    public boolean isDeactivated = false;

    public static SessionState getInstance(){
        return instance;
    }

    public String getCustomerId() {
        return customerId;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public void setDeactivated(boolean deactivated) {
        isDeactivated = deactivated;
    }

    public void setTravelModeEnabled(boolean travelModeEnabled) {
        this.travelModeEnabled = travelModeEnabled;
    }
}
