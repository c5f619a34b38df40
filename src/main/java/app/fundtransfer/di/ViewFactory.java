/*
 * Supplies a view on each get(): it pulls a repository from the provider, then passes it to the
 * module's createFundTransferView, with checkNotNullFromProvides rejecting a null result.
 */
package app.fundtransfer.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<FundTransferView> {
  public final FundTransferModule module;

  public final Provider<FundTransferRepository> repositoryProvider;

  public ViewFactory(FundTransferModule module,
                     Provider<FundTransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FundTransferView get() {
    // The provider is asked on every call, so when it is backed by RepositoryFactory each view
    // receives its own new repository.
    return provideView(module, repositoryProvider.get());
  }

  public static ViewFactory create(FundTransferModule module,
                                   Provider<FundTransferRepository> repositoryProvider) {
    return new ViewFactory(module, repositoryProvider);
  }

  public static FundTransferView provideView(FundTransferModule instance,
                                             FundTransferRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.createFundTransferView(repository));
  }
}
