package account;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;

/**
 * Account fetch outcome for fragments that do not act on it; handled as
 * {@link AccountCallbackDefaults} does.
 */
public final class AccountCallbacks {

    private AccountCallbacks() {
    }

    public static void notifyAccountSuccess(AccountCallback callback, LoginResponse loginResponse) {
        AccountCallbackDefaults.onGetAccountSuccess(callback, loginResponse);
    }

    public static void notifyAccountFail(AccountCallback callback) {
        AccountCallbackDefaults.onGetAccountFail(callback);
    }
}
