package account;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;

/**
 * Told when the customer's accounts have been fetched, or could not be.
 */
public interface AccountCallback {

    void onGetAccountSuccess(LoginResponse loginResponse);

    void onGetAccountFail();
}
