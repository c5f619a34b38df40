package app.fundtransfer.di;

/**
 * The fund transfer view, made by FundTransferModule over the repository it reads from.
 */
public class FundTransferView {

    private final FundTransferRepository repository;

    public FundTransferView(FundTransferRepository repository) {
        this.repository = repository;
    }
}
