package app.network2;

import akamai.AkamaiConfigView;

public final class AkamaiConfigPresenterInjector implements ni1.b_2<AkamaiConfigPresenter> {
    /**
     * Sets view directly. This must happen before loadAkamaiConfig reads the pin sets.
     */
    public static void injectView(AkamaiConfigPresenter instance, AkamaiConfigView view) {
        instance.view = view;
    }
}
