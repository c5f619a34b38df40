/*
 * Dagger factory that builds FundsUnitTrustPresenter instances from a Provider of
 * WealthRepository, which create wraps. Each get call asks that provider for a repository and
 * hands it to newInstance, so every call returns a new presenter. newInstance can also be called
 * directly when a repository is already at hand.
 */
package com.lorsatix.sg.funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api3.WealthRepository;

public final class FundsUnitTrustPresenter_Factory implements Factory<FundsUnitTrustPresenter> {
    private final Provider<WealthRepository> baseWealthRepositoryProvider;

    public FundsUnitTrustPresenter_Factory(Provider<WealthRepository> provider) {
        this.baseWealthRepositoryProvider = provider;
    }

    public static FundsUnitTrustPresenter_Factory create(Provider<WealthRepository> provider) {
        return new FundsUnitTrustPresenter_Factory(provider);
    }

    public static FundsUnitTrustPresenter newInstance(WealthRepository wealthRepository) {
        return new FundsUnitTrustPresenter(wealthRepository);
    }

    @Override
    public FundsUnitTrustPresenter get() {
        return newInstance(this.baseWealthRepositoryProvider.get());
    }
}
