/*
 * Dagger factory that creates an IdentityTypeViewModel from a Provider of IdentityService.
 * newInstance() builds the view model directly from a service that has already been resolved.
 */
package app.inject.identity;

import javax.inject.Provider;

import dagger.internal.Factory;

import identity.IdentityService;

public final class IdentityTypeViewModelFactory implements Factory<IdentityTypeViewModel> {
    public final Provider<IdentityService> serviceProvider;

    public IdentityTypeViewModelFactory(Provider<IdentityService> provider2) {
        this.serviceProvider = provider2;
    }

    public static IdentityTypeViewModelFactory create(Provider<IdentityService> provider2) {
        return new IdentityTypeViewModelFactory(provider2);
    }

    public static IdentityTypeViewModel newInstance(IdentityService service) {
        return new IdentityTypeViewModel(service);
    }

    @Override
    public IdentityTypeViewModel get() {
        // The service provider is resolved on every call, so each get() builds a separate view
        // model.
        return newInstance(this.serviceProvider.get());
    }
}
