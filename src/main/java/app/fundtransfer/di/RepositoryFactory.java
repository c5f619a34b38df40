package app.fundtransfer.di;

import pi1.e_2;
import pi1.i;

/**
 * Supplies repositories through the module, which creates a new repository on each get().
 */
public final class RepositoryFactory implements e_2<FundTransferRepository> {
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
    return i.f(instance.createRepository());
  }
}
