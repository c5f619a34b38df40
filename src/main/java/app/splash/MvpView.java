/*
 * Extends the shared view contract with openPreLogin, which SplashPresenter calls.
 */
package app.splash;

public interface MvpView extends app.login.melvavo.MvpView{
    void openPreLogin();
}
