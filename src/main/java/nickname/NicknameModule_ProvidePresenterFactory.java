/*
 * Dagger factory that, on each get(), asks the module for a new presenter built over whatever
 * delegate the provider returns at that moment.
 */
package nickname;

import dagger.internal.Preconditions;

import app.api2.ApiDelegate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NicknameModule_ProvidePresenterFactory implements Factory<NicknameView> {
    public final Provider<ApiDelegate> baseRepositoryProvider;
    public final NicknameModule module;

    public NicknameModule_ProvidePresenterFactory(NicknameModule module, Provider<ApiDelegate> baseRepositoryProvider) {
        this.module = module;
        this.baseRepositoryProvider = baseRepositoryProvider;
    }

    @Override
    public NicknameView get() {
        return providePresenter(this.module, this.baseRepositoryProvider.get());
    }

    /**
     * Only stores the module and provider; no presenter is built until get() is called.
     */
    public static NicknameModule_ProvidePresenterFactory create(NicknameModule module, Provider<ApiDelegate> baseRepositoryProvider) {
        return new NicknameModule_ProvidePresenterFactory(module, baseRepositoryProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so get() never returns a
     * null view.
     */
    public static NicknameView providePresenter(NicknameModule instance, ApiDelegate baseRepository) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(baseRepository));
    }
}
