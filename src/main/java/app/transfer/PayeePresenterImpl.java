package app.transfer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg.RetrieveServiceFeeResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.ActorLimit;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferPreviewRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.math.BigDecimal;
import java.util.HashMap;

import ce.AmountUtils;

/**
 * Presenter of the transfer screen to a payee at another local bank: starts the transfer, checks
 * the amount against the daily limit left, fetches the FAST fee and limits, and holds the
 * transfer with the bank for its confirmation.
 */
public class PayeePresenterImpl extends AppBasePresenter<PayeeView> implements PayeePresenter<PayeeView> {

    public final Gson gson = new Gson();

    @Override
    public void initiatePayTransfer(Payee payee) {
        InitiatePayTransferRequest request = new InitiatePayTransferRequest();
        request.setPayeeId(payee.getPayeeId());
        request.setPayeeCategory(payee.getPayeeCategory());
        addDisposable(baseRepository.initiatePayTransfer(request).subscribe(
                response -> getView().onTransferInitiated(response.toString()),
                new ErrorConsumer(getView())));
    }

    /**
     * The amount may not be more than the daily limit left (remainingLimit, e.g. "4,900.00"); the
     * view shows why not.
     */
    @Override
    public boolean isWithinRemainingLimit(String amount, String remainingLimit) {
        try {
            if (remainingLimit == null || new BigDecimal(amount.replace(",", "").trim())
                    .compareTo(new BigDecimal(remainingLimit.replace(",", "").trim())) <= 0) {
                return true;
            }
        } catch (NumberFormatException e) {
            return true;
        }
        getView().showMessage5("The amount exceeds your remaining daily limit of SGD " + remainingLimit + ".");
        return false;
    }

    @Override
    public boolean validateAmount(String amount, boolean isSourceExpandable, String payeeCategory) {
        if (!AmountUtils.isValidAmount(amount)) {
            getView().showMessage5("Please enter a valid amount.");
            return false;
        }
        return true;
    }

    /**
     * The FAST fee and the daily limits for the amount from the source account; the view gets
     * both.
     */
    @Override
    public void loadLimitsAndFee(String sourceAccount, String amount, String payeeAccount) {
        HashMap<String, String> request = new HashMap<>();
        request.put("fromAccountId", sourceAccount);
        request.put("amount", amount);
        request.put("payeeAccount", payeeAccount);
        request.put("transferMode", "FAST");
        addDisposable(baseRepository.getLocalTransferFee(request).subscribe(response -> {
            ActorLimit limit = gson.fromJson(response, ActorLimit.class);
            getView().showTransferLimits(limit.getRemainingLimit(), limit.getDailyLimit());
            getView().showServiceFee(gson.fromJson(response, RetrieveServiceFeeResponse.class));
        }, new ErrorConsumer(getView())));
    }

    /**
     * The fee of a transfer to the payee in the mode ("FAST" or "NONFAST").
     */
    @Override
    public void loadServiceFee(Payee payee, String transferMode) {
        HashMap<String, String> request = new HashMap<>();
        request.put("payeeId", payee.getPayeeId());
        request.put("transferMode", transferMode);
        addDisposable(baseRepository.getLocalTransferFee(request).subscribe(
                response -> getView().showServiceFee(gson.fromJson(response, RetrieveServiceFeeResponse.class)),
                new ErrorConsumer(getView())));
    }

    /**
     * Holds the transfer with the bank; once held, the view gets the details its confirmation
     * shows (accounts as the bank names them, amount, mode, purpose, comment).
     */
    @Override
    public void showRateDetail(FastTransferPreviewRequest request, boolean isResilient) {
        getView().showProgress("");
        addDisposable(baseRepository.previewLocalTransfer(request).subscribe(response -> {
            getView().hideProgress();
            Payee payee = getView().getPayee();
            HashMap<String, String> details = new HashMap<>();
            details.put("payeeId", request.payeeId);
            details.put("amount", request.amount);
            details.put("debitCurrency", "SGD");
            details.put("creditCurrency", "SGD");
            details.put("transferType", request.fastOrNonFast);
            details.put("isFastImmediate", "Immediate");
            details.put("purpose", request.purposeCode);
            details.put("comment", request.payerComments);
            details.put("formattedDate", request.effectiveDate);
            details.put("slt_src_acc_no", request.accountNum);
            details.put("src_acc", text(response, "sourceAccountName"));
            details.put("src_acc_no_formatted", text(response, "sourceFormattedAccountNumber"));
            details.put("service_fee", text(response, "serviceFee"));
            details.put("service_fee_currency", text(response, "serviceFeeCurrency"));
            if (payee != null) {
                details.put("dest_acc", payee.getPayeeName());
                details.put("dst_acc_no_formatted", payee.getFormattedAccNumber());
                details.put("ftType", payee.getPayeeCategory());
                details.put("isFastEligible", payee.getIsFastEligible());
            }
            getView().showTransferDetails(details);
        }, new ErrorConsumer(getView())));
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
