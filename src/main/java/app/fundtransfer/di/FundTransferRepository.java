package app.fundtransfer.di;

/**
 * Where the fund transfer view gets its data; FundTransferModule makes one.
 */
public class FundTransferRepository {
}
