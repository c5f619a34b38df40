/*
 * Declares the calls a remittance summary screen makes on its presenter; V is the view type that
 * AppBaseView is parameterised with, the side that receives the answers. Most methods are void and
 * take a request model, so their results come back through the view rather than as return values.
 * Only createScheduledTransfer and applyRemitState return something.
 */
package app.remit.presenter;

import com.lorsatix.remittance.states.models.RemitState;
import com.lorsatix.sg.syviro.models.addpayee.bdt.AccountsValidationRequest;
import com.lorsatix.sg.syviro.models.addpayee.mmk.AccountsVerificationRequest;
import com.lorsatix.sg.syviro.models.addpayee.thb.THBAccountsValidationRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsRequest;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.wallet.verification.WalletVerificationRequest;
import com.lorsatix.sg.syviro.models.remit.si.EligibleAccountRequest;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.SIScheduledTransfer;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import remitdata.RemitTransactionData;

/**
 * What the remittance summary asks of its presenter (RemitPresenter): the quote, the payee and
 * account checks, the limits, the purposes and the scheduled remittance; the answers reach V.
 */
public interface RemitTransferView<V> extends AppBaseView<V> {

    /**
     * isReset is passed beside the request rather than inside FlexiRequest.
     */
    void submitFlexiRequest(FlexiRequest flexiRequest, boolean isReset);

    void verifyAccount(AccountsVerificationRequest accountsVerificationRequest);

    void requestRemitLimits(RemitLimitsRequest remitLimitsRequest);

    void displayAlert(String tranRefNo);

    void updateDashboardState(String status, String transactionRefNo);

    void verifyWallet(WalletVerificationRequest walletVerificationRequest);

    void onCorridorSelected(String corridor);

    void validateAccount(AccountsValidationRequest accountsValidationRequest);

    void fetchPaymentConfiguration(Payee payee);

    /**
     * Takes the THB request model, which is a separate type from the AccountsValidationRequest of
     * validateAccount.
     */
    void validateThbAccounts(THBAccountsValidationRequest thbRequest);

    void checkSiEligibility(EligibleAccountRequest eligibleAccountRequest);

    void storeSessionKey(String confidentialElement);

    void showCancelDialog();

    void resetForm();

    void showConfirmation(String corridor, String languageIndicator);

    /**
     * Returns an SIScheduledTransfer instead of answering through the view; showScheduledTransfer
     * takes the same type.
     */
    SIScheduledTransfer createScheduledTransfer(RemitTransactionData data, Payee payee, String languageIndicator,
                                                boolean isUpdate, String transferId);

    void showScheduledTransfer(SIScheduledTransfer siTransfer);

    /**
     * Returns a RemitState for the one passed in; whether it is the same object is left to the
     * implementation.
     */
    RemitState applyRemitState(RemitState remitState);
}
