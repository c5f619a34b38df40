package app.login.melvavo;

import com.lorsatix.sg.syviro.MBApplication;

import common.TokenStore;
import preferences.PreferenceStore;

/**
 * The customer this device is personalised for, as the pre-login peek needs it: the customer id
 * kept in the app's preferences under "customerId" at login, and whether a pre-login token must be
 * fetched before the peek calls.
 */
public class UserHelper {

    public final PreferenceStore preferenceStore;

    public UserHelper(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    /**
     * Null when no customer has logged in on this device.
     */
    public String getCustomerId() {
        String customerId = preferenceStore.getString("customerId");
        return customerId == null || customerId.isEmpty() ? null : customerId;
    }

    /**
     * True until the server has given this app session a token.
     */
    public boolean isTokenRequired() {
        return !TokenStore.getInstance().hasToken();
    }

    /**
     * The server turned the peek off for this customer: nothing of an earlier peek is kept.
     */
    public void clearPeekBalance() {
        preferenceStore.putBoolean("isPeekTransactionRequired", false);
        MBApplication.getSettings().remove("peekBalanceCoolingPeriod");
    }
}
