package account;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;

/**
 * Default handling of {@link AccountCallback} for screens that do not act on the account fetch:
 * the outcome is only logged.
 */
public final class AccountCallbackDefaults {

    private AccountCallbackDefaults() {
    }

    public static void onGetAccountSuccess(AccountCallback callback, LoginResponse loginResponse) {
        logging.Logger.logDebug("onGetAccountSuccess not handled by " + callback.getClass().getSimpleName());
    }

    public static void onGetAccountFail(AccountCallback callback) {
        logging.Logger.logDebug("onGetAccountFail not handled by " + callback.getClass().getSimpleName());
    }
}
