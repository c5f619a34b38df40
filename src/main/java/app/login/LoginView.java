/*
 * Presenter contract that LoginPresenter implements for a LoginMvpView. The default proceed
 * continues past the warning by calling navigateMelvavo, which LoginPresenter overrides to log and
 * then run the inherited navigation.
 */
package app.login;

import app.login.melvavo.MvpPresenter;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;

public interface LoginView<V extends LoginMvpView> extends MvpPresenter<V> {

    void onLoginSuccess(LoginResponse loginResponse);

    void verifyCustomer(String serviceIndicator);

    void showCustomerInfo(LoginResponse loginResponse);

    void showDashboard(LoginResponse loginResponse);

    void navigateMelvavo();

    void showProvisionFailure(LoginResponse loginResponse);

    void getConfigurations();

    /**
     * The customer goes on past a warning (the high-risk alert): the login continues.
     */
    default void proceed() {
        navigateMelvavo();
    }
}
