/*
 * Runs the own-account transfer entry screen. initiatePayTransfer opens a transfer for a payee,
 * filterSourceAccounts and isTransferAllowed narrow and validate the debit side, and
 * submitTransferPreview holds the transfer and hands the view the map its confirmation shows.
 * Quotes all go through requestFlexiFxcp: sendFlexiRequest builds a sell quote for it, and
 * requestAccountDetailsThenFxcp calls it only after the destination's details come back.
 * requestCutoff and fetchMcaStatus read app settings instead of calling the bank, and
 * requestCutoff writes its result back to them.
 */
package app.inject.own;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.OwnIntraBankFcyCutoffRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ce.AmountUtils;
import gj0.OwnTransferView;
import helper.TransferPreviewHelper;
import preview.TransferPreview;

/**
 * Presenter of the own-account transfer entry screen: starts a transfer to a payee, checks the
 * amount, holds the transfer with the bank for its confirmation, and asks the bank for quotes
 * when the currencies differ.
 */
public class OwnTransferPresenter extends AppBasePresenter<OwnTransferView>
        implements gj0.ErrorConsumer<OwnTransferView> {

    @Override
    public void initiatePayTransfer(Payee payee) {
        // The view receives the initiate response as its toString text, not as an object.
        InitiatePayTransferRequest request = new InitiatePayTransferRequest();
        request.setPayeeId(payee.getPayeeId());
        request.setPayeeCategory(payee.getPayeeCategory());
        addDisposable(baseRepository.initiatePayTransfer(request).subscribe(
                response -> getView().onTransferInitiated(response.toString()),
                new ErrorConsumer(getView())));
    }

    /**
     * An OET transfer may debit current, savings and multi-currency accounts only.
     */
    @Override
    public List<SourceAccount> filterSourceAccounts(List<SourceAccount> accounts) {
        // A null list gives an empty result, and the kept accounts stay in their input order.
        // FeatureFlags decides which categories count as CASA or MCA.
        List<SourceAccount> filtered = new ArrayList<>();
        if (accounts != null) {
            for (SourceAccount account : accounts) {
                if (xp0.FeatureFlags.isCasaCategory(account.getAccountCategory())
                        || xp0.FeatureFlags.isMcaCategory(account.getAccountCategory())) {
                    filtered.add(account);
                }
            }
        }
        return filtered;
    }

    /**
     * An amount above zero, from an account that may pay the payee's category; the view shows why
     * not.
     */
    @Override
    public boolean isTransferAllowed(String debitAmount, boolean isSourceCasaOrMca, String payeeCategory) {
        // The amount is checked first, so an invalid amount reports only that message and skips
        // the account check.
        if (!AmountUtils.isValidAmount(debitAmount)) {
            getView().showMessage5("Please enter a valid amount.");
            return false;
        }
        // A source outside CASA and MCA is still accepted when the payee category is "OWN" in any
        // case; a non-CASA account paying category "own" passes.
        if (!isSourceCasaOrMca && !"OWN".equalsIgnoreCase(payeeCategory)) {
            getView().showMessage5("This account can't be used for this transfer.");
            return false;
        }
        return true;
    }

    @Override
    public boolean isSameCurrencyPair(String sourceAccount, String sourceCurrency, String destAccount, String destCurrency) {
        // True only when both account and currency match ignoring case, and a null source value
        // gives false. ("123","sgd","123","SGD") is true; ("123","SGD","456","SGD") is false.
        return sourceAccount != null && sourceAccount.equalsIgnoreCase(destAccount)
                && sourceCurrency != null && sourceCurrency.equalsIgnoreCase(destCurrency);
    }

    /**
     * The cutoff has passed while now is before the bank's foreign-currency cutoff time (settings
     * "fcyCutoffTime", HH:mm); the result is kept as the flag "isCutoffPassed".
     */
    @Override
    public void requestCutoff(OwnIntraBankFcyCutoffRequest request) {
        Object cutoff = MBApplication.getSettings().get("fcyCutoffTime");
        // No stored time gives false; a stored value that LocalTime.parse can't read makes it
        // throw. With "17:00" stored, 16:30 gives true and 17:30 gives false.
        boolean passed = cutoff != null && LocalTime.now().isBefore(LocalTime.parse(String.valueOf(cutoff)));
        // Stored as the text "true" or "false", not as a boolean.
        MBApplication.getSettings().put("isCutoffPassed", String.valueOf(passed));
    }

    /**
     * Holds the transfer with the bank; once held, the view gets the details its confirmation
     * shows.
     */
    @Override
    public void submitTransferPreview(final TransferPreview transferPreview, boolean isResilient) {
        HashMap<String, String> request = new HashMap<>();
        // The preview, its source account and its payee must be non-null, or this throws before
        // any call is made.
        ResultParentAccount source = transferPreview.getSourceAccount();
        Payee payee = transferPreview.getPayee();
        request.put("payeeId", payee.getPayeeId());
        request.put("fromAccountId", source.getAccountNumber());
        request.put("amount", transferPreview.getAmount());
        request.put("currency", transferPreview.getDebitCurrency());
        request.put("amountCurrency", transferPreview.getAmountCurrency());
        // Shown here, and hidden again in process once the bank answers.
        getView().showProgress("");
        addDisposable(baseRepository.previewOwnTransfer(request).subscribe(
                new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) throws Exception {
                        getView().hideProgress();
                        // The helper builds the confirmation map from the response and the
                        // preview. The payee's name and category are then put under dest_acc and
                        // dest_acc_category, replacing any values the helper set for those keys.
                        HashMap<String, String> details = TransferPreviewHelper.buildTransferMap(null, response, transferPreview);
                        details.put("dest_acc", payee.getPayeeName());
                        details.put("dest_acc_category", payee.getAccountCategory());
                        getView().onTransferParamsReady(details);
                    }
                },
                new ErrorConsumer(getView())));
    }

    @Override
    public void requestFlexiFxcp(FlexiFXCPRequest request, boolean isResilient) {
        // isResilient is passed on as getFlexiFxRate's second argument.
        addDisposable(baseRepository.getFlexiFxRate(request, isResilient).subscribe(
                new BaseResponseConsumer<FlexiResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull FlexiResponse response) throws Exception {
                        getView().hideProgress();
                        // A non-empty reject code goes to onFxRateError. Otherwise the whole
                        // response goes to onFlexiResponse, unlike OwnConfirmationPresenter, which
                        // passes only a rate.
                        if (response.getTxnRejectCode() != null && !response.getTxnRejectCode().isEmpty()) {
                            getView().onFxRateError(response.getTxnRejectCode(), response.getStatusMsg());
                        } else {
                            getView().onFlexiResponse(response);
                        }
                    }
                },
                new ErrorConsumer(getView())));
    }

    /**
     * The destination account's details are fetched first, so the quote goes out for an account
     * the bank holds.
     */
    @Override
    public void requestAccountDetailsThenFxcp(AccountDetailRequest accountDetailRequest, FlexiFXCPRequest request,
                                              boolean isResilient) {
        // The details themselves are dropped: a successful lookup only lets the quote go out, and
        // a failed one stops at the ErrorConsumer.
        addDisposable(baseRepository.getAccountDetails(accountDetailRequest).subscribe(
                details -> requestFlexiFxcp(request, isResilient),
                new ErrorConsumer(getView())));
    }

    @Override
    public void sendFlexiRequest(FlexiRequest request) {
        // The quote is built with the fixed arguments "", "SELL" and "Y"; only the product type is
        // copied onto it afterwards.
        FlexiFXCPRequest quote = ke.BeBetterWebView.createFxcpRequest(request.fromCurrency, request.toCurrency,
                request.amount, "", "SELL", "Y");
        quote.setProductType(request.getProductType());
        // Resiliency is on only when getEnableIntrabankResiliency is exactly "true"; null, "TRUE"
        // or any other text turns it off.
        requestFlexiFxcp(quote, "true".equals(request.getEnableIntrabankResiliency()));
    }

    /**
     * MCA transfers of the kind are open unless the settings close them ("mcaClosed_SGD",
     * "mcaClosed_NONSGD"); a closed kind is told to the view.
     */
    @Override
    public void fetchMcaStatus(String currencyKind, OwnTransferView view) {
        // The key is "mcaClosed_" plus currencyKind, e.g. "mcaClosed_SGD". A missing value becomes
        // "null" through String.valueOf and so counts as open. The view passed in is told, not
        // getView().
        if ("true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("mcaClosed_" + currencyKind)))) {
            view.onServiceUnavailable(currencyKind, "mca_closed");
        }
    }
}
