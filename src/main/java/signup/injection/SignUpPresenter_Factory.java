package signup.injection;

import com.lorsatix.virtualbanking.ui.signup.SignUpPresenter;

import provider.Provider2;

import factory.Factory;

import signupservices.IdentityService;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
    public final Provider2<IdentityService> dependencyProvider;

    public SignUpPresenter_Factory(Provider2<IdentityService> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Equivalent to the constructor; the provider is stored as given and not queried until get().
     */
    public static SignUpPresenter_Factory create(Provider2<IdentityService> dependencyProvider) {
        return new SignUpPresenter_Factory(dependencyProvider);
    }

    public static SignUpPresenter newInstance(IdentityService signupSessionState) {
        return new SignUpPresenter(signupSessionState);
    }

    @Override
    public SignUpPresenter get() {
        return newInstance(this.dependencyProvider.get());
    }
}
