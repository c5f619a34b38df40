/*
 * View contract with one navigation callback, invoked by GalroVexPresenterImpl.onContinue.
 */
package app.galrovex;

import app.login.melvavo.MvpView;

public interface GalroVexView extends MvpView {
    void openNextScreen();
}
