/*
 * Backs the first ad hoc transfer screen: it turns a payee category into a title, starts a
 * transfer to a chosen payee, loads the Singapore bank list for one-time recipients and registers
 * such a recipient. Each request goes through the ApiDelegate in the inherited baseRepository
 * field, and its subscription is passed to addDisposable so it is tied to this presenter. Failures
 * go to an ErrorConsumer over the view, while results go to the view or to the Consumer the caller
 * passed in.
 */
package contract;

import android.content.Context;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.fundtransfer.di2.TransferTitleLabels;

/**
 * Presenter of the first ad hoc transfer screen: titles it by payee category and starts the
 * transfer to the payee the customer picks with the bank.
 */
public class AdhocInitialPresenter extends AppBasePresenter<AdhocInitialView> implements AdhocInitialContract {

    /**
     * Every request method below reads this field, so it must be set before any of them runs.
     */
    public AdhocInitialPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    /**
     * Bills ("BOR") and own cards ("APC") are payments; every other category is a transfer.
     */
    @Override
    public String getCategoryTitle(Context context, String category) {
        // The string is resolved through the Context that is passed in, not a stored one.
        return context.getString(TransferTitleLabels.isBorOrApc(category) ? R.string.adhoc_title_payment : R.string.adhoc_title_transfer);
    }

    @Override
    public void initiateTransfer(Payee payee) {
        // Only the payee's id and category are sent. The payee must be non-null, as its getters
        // are called directly.
        InitiatePayTransferRequest request = new InitiatePayTransferRequest();
        request.setPayeeId(payee.getPayeeId());
        request.setPayeeCategory(payee.getPayeeCategory());
        addDisposable(baseRepository.initiatePayTransfer(request).subscribe(
                response -> getView().onResponseReceived(response.toString()),
                new ErrorConsumer(getView())));
    }

    @Override
    public void loadBanks(io.reactivex.functions.Consumer<java.util.List<com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.Bank>> onBanks) {
        com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request.InitiateSGPayeeRequest request = new com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request.InitiateSGPayeeRequest();
        // The country code "SG" asks for the Singapore bank list; only the response's bank list
        // reaches onBanks.
        request.setCountryCode("SG");
        addDisposable(baseRepository.initiateSgPayee(request).subscribe(
                response -> onBanks.accept(response.getBankList()),
                new ErrorConsumer(getView())));
    }

    @Override
    public void addOneTimeRecipient(String bankCode, String name, String accountNumber, io.reactivex.functions.Consumer<Payee> onPayee) {
        // A plain map of the three form fields, under the keys the service reads; null arguments
        // are put as they are.
        java.util.Map<String, String> request = new java.util.HashMap<>();
        request.put("payeeBankCode", bankCode);
        request.put("payeeName", name);
        request.put("payeeAccountNumber", accountNumber);
        addDisposable(baseRepository.addOneTimeRecipient(request).subscribe(response -> {
            // Only a "0000" statusCode counts as success: Gson then maps the whole response object
            // into a Payee for onPayee. Any other code shows statusMsg on the view, and onPayee is
            // not called.
            if ("0000".equals(response.get("statusCode").getAsString())) {
                onPayee.accept(new com.google.gson.Gson().fromJson(response, Payee.class));
            } else {
                getView().showError(response.get("statusMsg").getAsString());
            }
        }, new ErrorConsumer(getView())));
    }

    /**
     * The bank's lifestyle offers for bill payments have no service in this build.
     */
    @Override
    public void fetchLifestyleOffers() {
        throw new UnsupportedOperationException("lifestyle offers are not served");
    }
}
