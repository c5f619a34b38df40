/*
 * Login view contract adding progress show and hide and an error display to MvpView.
 */
package login;

import app.login.melvavo.MvpView;

public interface LoginView extends MvpView {
    void showProgress2();

    void hideProgress2();

    void showError5();
}
