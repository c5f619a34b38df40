package app.galrovex;

import uplift.MvpView;

public interface GalroVexView extends MvpView {
    /**
     * Called from onContinue. The view decides where to navigate.
     */
    void openNextScreen();
}
