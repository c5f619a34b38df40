/*
 * Static setters that write the public navigator and analytics fields of GarsaRaPresenterImpl; the
 * factory calls them after construction, and each stores its argument as given.
 */
package app.garsara;

import dagger.MembersInjector;

import oip.OipRepository;

import app.viewmodel3.ViewModelFactory;

public abstract class GarsaRaPresenterMembersInjector implements MembersInjector<GarsaRaPresenterImpl> {
    public static void injectNavigator(GarsaRaPresenterImpl instance,
            ViewModelFactory navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(GarsaRaPresenterImpl instance,
            OipRepository analytics) {
        instance.analytics = analytics;
    }
}
