/*
 * Adds an onInit start hook to the shared presenter contract.
 */
package app.splash;

public interface MvpPresenter<V extends MvpView> extends app.login.melvavo.MvpPresenter<V> {
    void onInit();
}
