/*
 * Turns a stored own-account TransferPreview into the string map that the confirmation and
 * completion screens read. loadPreview is the confirmation screen's entry point: it records the
 * resiliency flag on the presenter, builds the map without a response, adds the WLA credit flag
 * and hands the map to the view. buildTransferMap also takes a response, from which it adds the
 * host transaction id.
 */
package helper;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.network.response.HostTransactionIdResponse;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.presenter.OWNFTConfirmationPresenter;

import java.util.HashMap;

import app.api2.ApiDelegate;
import confirmation.ConfirmationView;
import preview.TransferPreview;

/**
 * Shows an own-account transfer as entered on its confirmation screen, and turns it into the
 * details map the confirmation and completion screens read.
 */
public final class TransferPreviewHelper {

    private TransferPreviewHelper() {
    }

    /**
     * Without a stored preview the view shows an error; otherwise it receives the transfer's
     * details.
     */
    public static void loadPreview(OWNFTConfirmationPresenter presenter, ApiDelegate apiDelegate, MvpView mvpView,
                                   TransferPreview transferPreview, boolean isIntraBankResiliencyEnabled,
                                   boolean isWLACreditEnabled) {
        // The view must be a ConfirmationView; any other view throws a ClassCastException here.
        ConfirmationView view = (ConfirmationView) mvpView;
        if (transferPreview == null) {
            // A missing preview ends here with onError(null), before the presenter's flag is set
            // or anything is shown.
            view.onError(null);
            return;
        }
        presenter.setIntrabankResiliencyEnabled(isIntraBankResiliencyEnabled);
        HashMap<String, String> details = buildTransferMap(presenter, null, transferPreview);
        // The flag travels as the text "true" or "false", because the map holds only strings.
        details.put("isWLACreditEnabled", String.valueOf(isWLACreditEnabled));
        view.showTransferPreview(details);
    }

    /**
     * The transfer's amount, currencies, date, accounts and payee; with a response, also the id
     * the bank's host gave the transaction ("transId").
     */
    public static HashMap<String, String> buildTransferMap(OWNFTConfirmationPresenter presenter, BaseResponse response,
                                                           TransferPreview transferPreview) {
        HashMap<String, String> map = new HashMap<>();
        // A null preview gives an empty map rather than null, so callers can read it without a
        // null check.
        if (transferPreview == null) {
            return map;
        }
        map.put("amount", transferPreview.getAmount());
        // The entered amount is stored twice, under "amount" and as the debit-currency amount,
        // with no conversion between them.
        map.put("transferAmountInDebitCurrency", transferPreview.getAmount());
        map.put("amountCurrency", transferPreview.getAmountCurrency());
        map.put("creditCurrency", transferPreview.getCreditCurrency());
        map.put("debitCurrency", transferPreview.getDebitCurrency());
        map.put("date", transferPreview.getTransferDate());
        map.put("dateLabel", transferPreview.getDateLabel());
        map.put("formattedDate", transferPreview.getFormattedDate());
        map.put("logical date", transferPreview.getLogicalDate());
        // The source account's and the payee's keys are present only when those objects are.
        // Otherwise a reader gets null for them, since HashMap.get returns null for absent keys.
        ResultParentAccount source = transferPreview.getSourceAccount();
        if (source != null) {
            map.put("src_acc", source.getAccountName());
            map.put("slt_src_acc_no", source.getAccountNumber());
            map.put("src_acc_no_formatted", source.getFormattedAccountNumber());
            map.put("src_acc_category", source.getAccountCategory());
        }
        Payee payee = transferPreview.getPayee();
        if (payee != null) {
            map.put("payeeId", payee.getPayeeId());
            map.put("ftType", payee.getPayeeCategory());
            map.put("dst_acc_no_formatted", payee.getFormattedAccNumber());
        }
        map.put("dest_acc_no", transferPreview.getAccountNumber());
        // Only a HostTransactionIdResponse supplies "transId"; a null or any other response leaves
        // the key out.
        if (response instanceof HostTransactionIdResponse) {
            map.put("transId", ((HostTransactionIdResponse) response).getHostTransactionId());
        }
        return map;
    }
}
