/*
 * Supplies a repository on each get() by delegating to the module's createRepository, with
 * Dagger's checkNotNullFromProvides rejecting a null result.
 */
package app.fundtransfer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<FundTransferRepository> {
  public final FundTransferModule module;

  public RepositoryFactory(FundTransferModule module) {
    this.module = module;
  }

  @Override
  public FundTransferRepository get() {
    return provideRepository(module);
  }

  public static RepositoryFactory create(FundTransferModule module) {
    return new RepositoryFactory(module);
  }

  public static FundTransferRepository provideRepository(FundTransferModule instance) {
    // Nothing is cached here, so each call reaches createRepository again and gets a new
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.createRepository());
  }
}
