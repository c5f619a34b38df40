package ownconfirmation;

import com.lorsatix.exchange_currency.models.ExchangeResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.FxRateEAPI;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;

import java.util.HashMap;

import presenter.FxRateView;

/**
 * The own-account transfer confirmation screen: it shows the quoted rate, the accounts'
 * balances and the outcome of the submitted transfer.
 */
public interface ConfirmationView extends FxRateView {

    void onFxRateReceived(FxRateEAPI fxRateEAPI);

    void onFlexiResponse(FlexiResponse response);

    void onFxRateError(String errorCode, String errorMessage);

    /**
     * An FX submission failed; responseMsg is the server's message, if any.
     */
    void onFxRateFailure(String jsonResType, String transactionId, String responseMsg);

    void onExchangeCurrencyResult(ExchangeResponse exchangeResponse);

    /**
     * The transfer details, ready for the completion screen.
     */
    void onTransferParamsReady(HashMap<String, String> transferDetails);

    /**
     * Balances under "FromWalletBalance" and "ToWalletBalance".
     */
    void onWalletBalancesLoaded(HashMap<String, String> accountDetailsMap);

    void onIntraBankDetails(Details data);

    /**
     * The HTTP code that ended the status enquiry (200 once the transfer is final).
     */
    void onFinalStatusReceived(int finalTransactionStatus);

    void onFinalStatusFailed();

    void onPaymentCertaintyFail();
}
