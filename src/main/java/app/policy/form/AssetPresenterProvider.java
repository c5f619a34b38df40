/*
 * Supplies PaymentFrequencyPresenter objects on demand. get builds a new presenter through
 * createPresenter, then passes it and the PresenterImpl from the stored provider to
 * BaseInjector.injectService, so each call returns a fresh presenter that has already been given
 * its service.
 */
package app.policy.form;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.pbs.fragments.asset.PaymentFrequencyPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import base.BaseInjector;

import api2.PresenterImpl;

public final class AssetPresenterProvider implements Factory<PaymentFrequencyPresenter> {

    public final Provider<PresenterImpl> serviceProvider;


    public AssetPresenterProvider(Provider<PresenterImpl> serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    public static AssetPresenterProvider create(Provider<PresenterImpl> serviceProvider) {
        return new AssetPresenterProvider(serviceProvider);
    }


    public static PaymentFrequencyPresenter createPresenter() {
        return new PaymentFrequencyPresenter();
    }

    @Override
    public PaymentFrequencyPresenter get() {
        PaymentFrequencyPresenter presenter = createPresenter();
        // The provider is asked again on every get, so its own scope decides whether presenters
        // share one service.
        BaseInjector.injectService(presenter, serviceProvider.get());
        return presenter;
    }
}
