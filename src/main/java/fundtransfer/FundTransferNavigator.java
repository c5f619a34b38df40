package fundtransfer;

/**
 * An activity hosting a transfer journey, which its result screens send back or start again.
 */
public interface FundTransferNavigator {

    void navigateBack();

    void restartTransfer();
}
