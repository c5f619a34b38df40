/*
 * Creates FixedDepositViewModel instances for Dagger from a provider of FixedDepositApi. get
 * resolves the api and passes it to the static newInstance, which calls the constructor.
 */
package app.beltetix.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.fixeddeposit.api.FixedDepositApi;

public final class FixedDepositViewModelFactory implements Factory<FixedDepositViewModel> {
    public final Provider<FixedDepositApi> provider;

    public FixedDepositViewModelFactory(Provider<FixedDepositApi> provider2) {
        this.provider = provider2;
    }

    public static FixedDepositViewModelFactory create(Provider<FixedDepositApi> provider2) {
        return new FixedDepositViewModelFactory(provider2);
    }

    @Override
    public FixedDepositViewModel get() {
        // The provider is queried on every call, so each view model gets whatever api instance the
        // provider supplies at that moment.
        return newInstance(this.provider.get());
    }

    public static FixedDepositViewModel newInstance(FixedDepositApi fixedDepositApi) {
        return new FixedDepositViewModel(fixedDepositApi);
    }
}
