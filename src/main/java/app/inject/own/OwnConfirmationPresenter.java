/*
 * Drives the confirmation of an own-account transfer. checkFxRate submits the held transfer by
 * payee id and submitFxRate carries out a quoted exchange; both hand the view a Details object
 * through onIntraBankDetails, which completeWithDetails later turns into the completion map.
 * fetchFxRate records its request so refreshRate can quote it again. checkFxRate records its three
 * arguments so submitElevated can resend them after extra authentication, and either replay does
 * nothing before its recording method has run. Balances of both accounts are fetched in parallel
 * and delivered together, and every subscription is handed to addDisposable.
 */
package app.inject.own;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.MakePayTransferSubmitRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.FxRateEAPI;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FXRateSubmitResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXRateSubmitRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.HashMap;

import io.reactivex.Flowable;
import ownconfirmation.ConfirmationView;
import ownconfirmation.PresenterContract;

/**
 * Presenter of the own-account transfer's confirmation: carries out the transfer the bank holds
 * for the payee (or the quoted exchange), and fetches the quotes, balances and final status the
 * screen shows.
 */
public class OwnConfirmationPresenter extends AppBasePresenter<ConfirmationView>
        implements PresenterContract<ConfirmationView> {

    /**
     * Parses the JSON string that the transfer-submit response carries in its two-FA elevation
     * input into Details.
     */
    public final Gson gson;
    /**
     * Arguments of the last checkFxRate call, which submitElevated resends; they stay null until
     * the first call.
     */
    public String lastPayeeId;
    public String lastTransferType;
    public String lastAccountSubType;
    /**
     * Request of the last fetchFxRate call, which refreshRate resends; null until then.
     */
    public FlexiFXCPRequest lastRateRequest;
    /**
     * Written only through setTopUpMode, setIntraBankMode and setAllowedFlag; allowed starts as
     * true.
     */
    public boolean isFromTopUpWallet;
    public boolean isIntraBank;
    public boolean allowed = true;

    public OwnConfirmationPresenter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Carries out the transfer held for the payee; the view gets the bank's details in
     * onIntraBankDetails, or the bank's message.
     */
    @Override
    public void checkFxRate(String payeeId, String transferType, String accountSubType) {
        // Stored before the request goes out, so a later submitElevated can resend the same
        // transfer even when this call fails.
        lastPayeeId = payeeId;
        lastTransferType = transferType;
        lastAccountSubType = accountSubType;
        MakePayTransferSubmitRequest request = new MakePayTransferSubmitRequest();
        request.setPayeeId(payeeId);
        addDisposable(baseRepository.makePayTransferSubmit(request).subscribe(
                new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) throws Exception {
                        // The outcome arrives as JSON inside getTwoFAElevationInput. Only status
                        // code "0000" counts as success; a null payload parses to null and takes
                        // the error branch.
                        Details details = gson.fromJson(response.getTwoFAElevationInput(), Details.class);
                        if (details != null && "0000".equals(details.getStatusCode())) {
                            // Marks the global payee list for refresh under this settings key
                            // before the view moves on.
                            MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
                            getView().onIntraBankDetails(details);
                        } else {
                            // On failure the view gets the bank's status message, or null when no
                            // details came back, and onSubmitComplete follows in both cases.
                            getView().onError(details != null ? details.getStatusMsg() : null);
                            getView().onSubmitComplete();
                        }
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // The base consumer handles the error first; onSubmitComplete then ends
                        // the submit, just as the failure branch of process does.
                        super.handleException(throwable);
                        getView().onSubmitComplete();
                    }
                }));
    }

    /**
     * Carries out an exchange at its quoted rate; the view gets the bank's reference in
     * onIntraBankDetails, or the failure.
     */
    @Override
    public void submitFxRate(FXRateSubmitRequest fxRateSubmitRequest, boolean isTransferNow) {
        addDisposable(baseRepository.submitFxRate(fxRateSubmitRequest, false).subscribe(
                new BaseResponseConsumer<FXRateSubmitResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull FXRateSubmitResponse response) throws Exception {
                        // The exchange response carries no Details, so one is built with the
                        // success code "0000" to share the onIntraBankDetails path with
                        // checkFxRate. The bank's reference becomes hostTransactionId, which
                        // completeWithDetails reports as transId.
                        Details details = new Details();
                        details.statusCode = "0000";
                        details.hostTransactionId = response.getTransactionReferenceNumber();
                        details.txnStatusMsg = response.getTransactionStatus();
                        getView().onIntraBankDetails(details);
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        super.handleException(throwable);
                        getView().onSubmitComplete();
                    }
                }));
    }

    @Override
    public void fetchFxRate(FlexiFXCPRequest request, boolean isTransferEligible) {
        // Kept before the call so refreshRate can send it again.
        lastRateRequest = request;
        addDisposable(baseRepository.getFlexiFxRate(request, isTransferEligible).subscribe(
                new BaseResponseConsumer<FlexiResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull FlexiResponse response) throws Exception {
                        // Progress is hidden before the check, so both the reject path and the
                        // rate path leave it hidden.
                        getView().hideProgress();
                        // A non-empty reject code means the bank refused the quote: the view gets
                        // the code and message, and no rate.
                        if (response.getTxnRejectCode() != null && !response.getTxnRejectCode().isEmpty()) {
                            getView().onFxRateError(response.getTxnRejectCode(), response.getStatusMsg());
                            return;
                        }
                        // Only the reference rate and the source currency are passed on; the
                        // source currency fills both currency and currencyCode.
                        FxRateEAPI rate = new FxRateEAPI();
                        rate.rate = response.getRefFrmCurrExchgRate();
                        rate.currency = response.getFromCcy();
                        rate.currencyCode = response.getFromCcy();
                        getView().onFxRateReceived(rate);
                    }
                },
                new ErrorConsumer(getView())));
    }

    /**
     * Quotes the last rate request again.
     */
    @Override
    public void refreshRate(boolean isEligible) {
        // Does nothing until fetchFxRate has run once. Eligibility comes from this call, because
        // only the request is stored.
        if (lastRateRequest != null) {
            fetchFxRate(lastRateRequest, isEligible);
        }
    }

    /**
     * Both accounts' available balances ("FromWalletBalance", "ToWalletBalance"); one the bank
     * can't give shows balanceUnavailable.
     */
    @Override
    public void loadAccountBalances(AccountDetailRequest fromAccount, AccountDetailRequest toAccount, String balanceUnavailable) {
        // zip waits for both balance streams and emits one map. Each stream replaces its own
        // failure with the fallback text, so one unavailable balance does not keep the other from
        // showing.
        addDisposable(Flowable.zip(balance(fromAccount, balanceUnavailable), balance(toAccount, balanceUnavailable),
                (from, to) -> {
                    HashMap<String, String> balances = new HashMap<>();
                    balances.put("FromWalletBalance", from);
                    balances.put("ToWalletBalance", to);
                    return balances;
                }).subscribe(balances -> getView().onWalletBalancesLoaded(balances), new ErrorConsumer(getView())));
    }

    /**
     * onErrorReturnItem comes after map, so a failed call and a failure inside the mapping both
     * become balanceUnavailable.
     */
    private Flowable<String> balance(AccountDetailRequest request, String balanceUnavailable) {
        return baseRepository.getAccountDetails(request)
                .map(details -> details.getAccountInfo() != null && details.getAccountInfo().getAvailableBalance() != null
                        ? details.getAccountInfo().getAvailableBalance() : balanceUnavailable)
                .onErrorReturnItem(balanceUnavailable);
    }

    /**
     * The bank's final status of the transaction (its HTTP code: 200 settled, 204 pending).
     */
    @Override
    public void checkFinalStatus(String hostTransactionId) {
        // The view gets the raw HTTP status code, not a body; any error goes to
        // onFinalStatusFailed instead of the shared ErrorConsumer.
        addDisposable(baseRepository.getFxTransactionStatus(hostTransactionId).subscribe(
                response -> getView().onFinalStatusReceived(response.code()),
                throwable -> getView().onFinalStatusFailed()));
    }

    /**
     * The completion details of a transfer the bank carried out: its reference and status.
     */
    @Override
    public void completeWithDetails(Details details) {
        // details must be non-null. The map goes to the view as its transfer parameters, and a
        // field the bank left out is stored as a null value.
        HashMap<String, String> completion = new HashMap<>();
        completion.put("transId", details.getHostTransactionId());
        completion.put("statusCode", details.getStatusCode());
        completion.put("statusMsg", details.getStatusMsg());
        getView().onTransferParamsReady(completion);
    }

    /**
     * Submits the held transfer again once the customer passed the extra authentication.
     */
    @Override
    public <E extends BaseResponse> void submitElevated(E response) {
        // The elevation response itself is not read: the arguments stored by the last checkFxRate
        // are resent, and nothing happens if checkFxRate was never called.
        if (lastPayeeId != null) {
            checkFxRate(lastPayeeId, lastTransferType, lastAccountSubType);
        }
    }

    @Override
    public void setTopUpMode(boolean isFromTopUpWallet) {
        this.isFromTopUpWallet = isFromTopUpWallet;
    }

    @Override
    public void setIntraBankMode(boolean isIntraBank) {
        this.isIntraBank = isIntraBank;
    }

    @Override
    public void setAllowedFlag(boolean allowed) {
        this.allowed = allowed;
    }
}
