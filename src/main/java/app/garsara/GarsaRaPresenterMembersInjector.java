package app.garsara;

import oip.OipRepository;

import viewmodel.ViewModelFactory;

/**
 * Writes directly into the presenter's public fields. The factory calls both setters after
 * construction.
 */
public final class GarsaRaPresenterMembersInjector implements ni1.b_2<GarsaRaPresenterImpl> {
    public static void injectNavigator(GarsaRaPresenterImpl instance,
            ViewModelFactory navigator) {
        instance.navigator = navigator;
    }

    public static void injectAnalytics(GarsaRaPresenterImpl instance,
            OipRepository analytics) {
        instance.analytics = analytics;
    }
}
