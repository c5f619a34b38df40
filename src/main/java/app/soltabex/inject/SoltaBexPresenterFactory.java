/*
 * Dagger factory that builds SoltaBexPresenter from an IdentityService supplier. Callers obtain it
 * through create, and get then constructs a presenter through newInstance.
 */
package app.soltabex.inject;

import com.lorsatix.virtualbanking.ui.soltabex.SoltaBexPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import identity.IdentityService;

/**
 * Builds a new SoltaBexPresenter on every get call; this factory caches no instance.
 */
public final class SoltaBexPresenterFactory implements Factory<SoltaBexPresenter> {
    /**
     * The provider is kept rather than a resolved service, so the service is looked up lazily on
     * each get.
     */
    public final Provider<IdentityService> provider;

    public SoltaBexPresenterFactory(Provider<IdentityService> provider2) {
        this.provider = provider2;
    }

    public static SoltaBexPresenterFactory create(Provider<IdentityService> provider2) {
        return new SoltaBexPresenterFactory(provider2);
    }

    @Override
    public SoltaBexPresenter get() {
        return newInstance(this.provider.get());
    }

    /**
     * Static so callers that already hold an IdentityService can build a presenter without going
     * through a provider.
     */
    public static SoltaBexPresenter newInstance(IdentityService identityService) {
        return new SoltaBexPresenter(identityService);
    }
}
