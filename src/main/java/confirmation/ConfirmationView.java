package confirmation;

import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;

import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;

import java.util.HashMap;

import presenter.FxRateView;

/**
 * Confirmation screen of an own-account transfer, as its presenter drives it.
 */
public interface ConfirmationView extends FxRateView {

    void onError(String message);

    void onTransferFailed();

    void showTransferDetails(Details details);

    /**
     * message may be null (a generic error is shown); correlationId is never null.
     */
    void showSubmissionError(String message, String correlationId, String errorCode);

    void showExchangeResult(com.lorsatix.exchange_currency.models.ExchangeCurrencyResult result);

    void onPollingAborted();

    void onTransactionStatusReceived(int responseCode);

    void onStatusEnquiryFailed();

    /**
     * Balances under "FromWalletBalance" and "ToWalletBalance".
     */
    void showWalletBalances(HashMap<String, String> balances);

    /**
     * The quoted exchange rate of the transfer.
     */
    void onFlexiResponse(FlexiResponse response);

    void onFxRateError(String errorCode, String errorMessage);

    /**
     * The transfer as entered, ready to confirm (see TransferPreviewHelper.buildTransferMap).
     */
    void showTransferPreview(HashMap<String, String> transferDetails);
}
