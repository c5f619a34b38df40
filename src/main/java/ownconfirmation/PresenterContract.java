package ownconfirmation;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;

import presenter.FxRatePresenter;

/**
 * What the own-account transfer confirmation screen asks of its presenter.
 */
public interface PresenterContract<V extends ConfirmationView> extends FxRatePresenter<V> {

    /**
     * Quotes the FX rate; the view receives it in onFlexiResponse or onFxRateError.
     */
    void fetchFxRate(FlexiFXCPRequest request, boolean isTransferEligible);

    /**
     * Quotes the rate again when it expired; isEligible says whether the account type may use
     * the preferential rate.
     */
    void refreshRate(boolean isEligible);

    void loadAccountBalances(AccountDetailRequest fromAccount, AccountDetailRequest toAccount, String balanceUnavailable);

    /**
     * Polls the final status of the transaction hostTransactionId.
     */
    void checkFinalStatus(String hostTransactionId);

    /**
     * Builds the completion details from the transfer's details; the view receives them in
     * onTransferParamsReady.
     */
    void completeWithDetails(Details details);

    /**
     * Submits the transfer again after the customer passed the extra authentication.
     */
    <E extends BaseResponse> void submitElevated(E response);

    void setTopUpMode(boolean isFromTopUpWallet);

    void setIntraBankMode(boolean isIntraBank);

    void setAllowedFlag(boolean allowed);
}
