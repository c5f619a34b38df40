/*
 * Builds the transfer repository and a view bound to a given repository, each call making a new
 * instance.
 */
package app.fundtransfer.di;

public class FundTransferModule {

  public FundTransferView createFundTransferView(FundTransferRepository repository) {
    return new FundTransferView(repository);
  }

  public FundTransferRepository createRepository() {
    return new FundTransferRepository();
  }
}
