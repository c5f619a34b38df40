/*
 * Static setters for the two injected PresentmentPresenter fields, each writing directly to the
 * public field.
 */
package app.stocks.presentment2;

import dagger.MembersInjector;

import dashboard.quicklinks.DisplayFormatter;

import app.support.FeatureFlags2;

public abstract class PresentmentPresenterInjector implements MembersInjector<PresentmentPresenter> {
    /**
     * Sets sessionManager, the flag source that fetchPresentment reads when building each request.
     */
    public static void injectRepository(PresentmentPresenter instance, FeatureFlags2 sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectAnalytics(PresentmentPresenter instance, DisplayFormatter analytics) {
        instance.analytics = analytics;
    }
}
