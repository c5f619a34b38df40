package nickname;

import app.api2.ApiDelegate;

import hj1.a_2;

import pi1.e_2;

/**
 * Provider for NicknameView, built from a NicknameModule and a provider of ApiDelegate.
 */
public final class NicknameModule_ProvidePresenterFactory implements e_2<NicknameView> {
    public final a_2<ApiDelegate> baseRepositoryProvider;
    public final NicknameModule module;

    public NicknameModule_ProvidePresenterFactory(NicknameModule module, a_2<ApiDelegate> baseRepositoryProvider) {
        this.module = module;
        this.baseRepositoryProvider = baseRepositoryProvider;
    }

    @Override
    public NicknameView get() {
        return providePresenter(this.module, this.baseRepositoryProvider.get());
    }

    public static NicknameModule_ProvidePresenterFactory create(NicknameModule module, a_2<ApiDelegate> baseRepositoryProvider) {
        return new NicknameModule_ProvidePresenterFactory(module, baseRepositoryProvider);
    }

    public static NicknameView providePresenter(NicknameModule instance, ApiDelegate baseRepository) {
        return pi1.i.f(instance.providePresenter(baseRepository));
    }
}
