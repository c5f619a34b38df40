/*
 * Dagger factory for SignUpPresenter with a single IdentityService provider. get() takes a value
 * from that provider and builds the presenter through newInstance, which callers can also use
 * directly with their own IdentityService.
 */
package signup.injection;

import com.lorsatix.virtualbanking.ui.signup.SignUpPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import identity.IdentityService;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
    public final Provider<IdentityService> dependencyProvider;

    public SignUpPresenter_Factory(Provider<IdentityService> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static SignUpPresenter_Factory create(Provider<IdentityService> dependencyProvider) {
        return new SignUpPresenter_Factory(dependencyProvider);
    }

    public static SignUpPresenter newInstance(IdentityService signupSessionState) {
        return new SignUpPresenter(signupSessionState);
    }

    @Override
    public SignUpPresenter get() {
        // Builds a new presenter on every call; the provider decides whether the IdentityService
        // is shared.
        return newInstance(this.dependencyProvider.get());
    }
}
