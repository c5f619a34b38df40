package zenvimex;

import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.bootstrap.AppContract;

import hj1.a_2;

import pi1.e_2;
import pi1.i;

/**
 * Provider that resolves the gson, repository and event manager dependencies on each get() and
 * passes them to the module.
 */
public final class ZenviMexPresenterModuleFactory implements e_2<ZenviMexPresenter> {
  public final ZenviMexPresenterModule module;

  public final a_2<Gson> gsonProvider;

  public final a_2<ApiDelegate> repositoryProvider;

  public final a_2<AppContract> appContractProvider;

  public ZenviMexPresenterModuleFactory(ZenviMexPresenterModule module,
      a_2<Gson> gsonProvider, a_2<ApiDelegate> repositoryProvider,
      a_2<AppContract> appContractProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.appContractProvider = appContractProvider;
  }

  public static ZenviMexPresenterModuleFactory create(ZenviMexPresenterModule module,
      a_2<Gson> gsonProvider, a_2<ApiDelegate> repositoryProvider,
      a_2<AppContract> appContractProvider) {
    return new ZenviMexPresenterModuleFactory(module, gsonProvider, repositoryProvider, appContractProvider);
  }

  public static ZenviMexPresenter provideInstance(ZenviMexPresenterModule module,
      Gson gson, ApiDelegate repository, AppContract eventManager) {
    return i.f(module.createPresenter(gson, repository, eventManager));
  }

  @Override
  public ZenviMexPresenter get() {
    // Each call asks every provider again and builds a new presenter through the module.
    return provideInstance(module, gsonProvider.get(), repositoryProvider.get(), appContractProvider.get());
  }
}
