/*
 * Presenter contract: advance to the next screen and report a stored facial verification failure.
 */
package app.galrovex;

import app.login.melvavo.MvpPresenter;

public interface GalroVexPresenter<V extends GalroVexView> extends MvpPresenter<V> {
    void onContinue();

    boolean hasFacialVerificationFailed();

    String getFacialVerificationFailedCode();
}
