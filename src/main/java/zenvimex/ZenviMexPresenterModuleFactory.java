/*
 * Dagger factory for the finances presenter. It keeps the module and three providers. Each get
 * fetches Gson, ApiDelegate and AppContract, passes them to the module, and returns the result
 * after a null check. create and the constructor only store references.
 */
package zenvimex;

import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.bootstrap.AppContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZenviMexPresenterModuleFactory implements Factory<ZenviMexPresenter> {
  public final ZenviMexPresenterModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<ApiDelegate> repositoryProvider;

  public final Provider<AppContract> appContractProvider;

  public ZenviMexPresenterModuleFactory(ZenviMexPresenterModule module,
      Provider<Gson> gsonProvider, Provider<ApiDelegate> repositoryProvider,
      Provider<AppContract> appContractProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.appContractProvider = appContractProvider;
  }

  public static ZenviMexPresenterModuleFactory create(ZenviMexPresenterModule module,
      Provider<Gson> gsonProvider, Provider<ApiDelegate> repositoryProvider,
      Provider<AppContract> appContractProvider) {
    return new ZenviMexPresenterModuleFactory(module, gsonProvider, repositoryProvider, appContractProvider);
  }

  public static ZenviMexPresenter provideInstance(ZenviMexPresenterModule module,
      Gson gson, ApiDelegate repository, AppContract eventManager) {
    // Throws if the module returns null, because its method is not declared nullable. The module
    // always builds a new presenter, so every get yields a separate instance with its own cached
    // finances.
    return Preconditions.checkNotNullFromProvides(module.createPresenter(gson, repository, eventManager));
  }

  @Override
  public ZenviMexPresenter get() {
    return provideInstance(module, gsonProvider.get(), repositoryProvider.get(), appContractProvider.get());
  }
}
