package app.fundtransfer.di;

import hj1.a_2;

import pi1.e_2;
import pi1.i;

/**
 * Supplies a view from the module and pulls a repository from the provider on every get().
 */
public final class ViewFactory implements e_2<FundTransferView> {
  public final FundTransferModule module;

  public final a_2<FundTransferRepository> repositoryProvider;

  public ViewFactory(FundTransferModule module,
                     a_2<FundTransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FundTransferView get() {
    // A repository is requested per call, so whether views share one depends on the provider.
    return provideView(module, repositoryProvider.get());
  }

  public static ViewFactory create(FundTransferModule module,
                                   a_2<FundTransferRepository> repositoryProvider) {
    return new ViewFactory(module, repositoryProvider);
  }

  public static FundTransferView provideView(FundTransferModule instance,
                                             FundTransferRepository repository) {
    return i.f(instance.createFundTransferView(repository));
  }
}
