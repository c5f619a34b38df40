/*
 * Dagger factory that builds a new ResearchViewModel on each get() from a ResearchRepository and a
 * ResearchBridge.
 */
package app.search.inject;

import app.di.ResearchBridge;

import javax.inject.Provider;

import researchdata.ResearchRepository;

import dagger.internal.Factory;

public final class SearchArticlesPresenterFactory implements Factory<ResearchViewModel> {
  public final Provider<ResearchRepository> repositoryProvider;

  public final Provider<ResearchBridge> gatewayProvider;

  public SearchArticlesPresenterFactory(
      Provider<ResearchRepository> repositoryProvider,
      Provider<ResearchBridge> gatewayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static SearchArticlesPresenterFactory create(
      Provider<ResearchRepository> repositoryProvider,
      Provider<ResearchBridge> gatewayProvider) {
    return new SearchArticlesPresenterFactory(repositoryProvider, gatewayProvider);
  }

  @Override
  public ResearchViewModel get() {
    // The constructor takes the repository first and the bridge second. Both providers are
    // resolved on every call, so no ResearchViewModel is cached here.
    return new ResearchViewModel(repositoryProvider.get(), gatewayProvider.get());
  }
}
