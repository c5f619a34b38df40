package app.stocks.presentment2;

import dashboard.quicklinks.DisplayFormatter;

import support.FeatureFlags;

public final class PresentmentPresenterInjector implements ni1.b_2<PresentmentPresenter> {
    /**
     * Despite the method name, this fills sessionManager, which fetchPresentment reads to build
     * its request.
     */
    public static void injectRepository(PresentmentPresenter instance, FeatureFlags sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectAnalytics(PresentmentPresenter instance, DisplayFormatter analytics) {
        instance.analytics = analytics;
    }
}
