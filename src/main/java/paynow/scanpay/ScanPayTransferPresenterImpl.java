/*
 * Keeps the kind of a Scan & Pay transfer in public fields that the pages set and read back
 * through the ScanPayTransferView accessors, and turns request parameters into preview rows.
 * submitTransfer sends the request through baseRepository. A valid answer goes to the attached
 * view as a ScanPayInputView, and an invalid one to an alert carrying the bank's status message.
 * The three payee-saving calls only show a fixed alert. refreshSession and logout hand over to the
 * base presenter's extendSession and commonLogout.
 */
package paynow.scanpay;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.request.iniaddpayee.InitiateAddPayeeSGOverseasRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.nickname.GetCasCustomerNicknameRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.request.ScanPayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response.ScanPayTransferResponse;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.util.PayNowEnumConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api2.ApiDelegate;

/**
 * Keeps the kind of a Scan &amp; Pay transfer for its amount and success pages, and submits the
 * transfer to the bank.
 */
public class ScanPayTransferPresenterImpl<V extends AppView> extends AppBasePresenter<V> implements ScanPayTransferView<V> {

    /**
     * All these fields start as null, or false for beBetterFlow, and hold whatever was last set,
     * so a getter called before its setter returns null.
     */
    public EnumManager.TransferCategory transferCategory;
    public EnumManager.TransferType transferType;
    public EnumManager.RecipientType recipientType;
    public EnumManager.ScanPayQrType scanPayQrType;
    public String nickname;
    public boolean beBetterFlow;

    public ScanPayTransferPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    /**
     * Whether the transfer was the BeBetter contribution the success page checked for.
     */
    @Override
    public boolean isBeBetterFlow() {
        return beBetterFlow;
    }

    @Override
    public boolean isPaynowEligible(boolean showDetailsEnabled) {
        // Both conditions must hold. For example, (true, PAYNOW) gives true, while (false, PAYNOW)
        // or (true, null) gives false. A null category never matches, because enums are compared
        // by identity.
        return showDetailsEnabled && transferCategory == EnumManager.TransferCategory.PAYNOW;
    }

    @Override
    public EnumManager.TransferCategory getTransferCategory() {
        return transferCategory;
    }

    @Override
    public void setTransferCategory(EnumManager.TransferCategory transferCategory) {
        this.transferCategory = transferCategory;
    }

    @Override
    public EnumManager.TransferType getTransferType() {
        return transferType;
    }

    @Override
    public void setTransferType(EnumManager.TransferType transferType) {
        this.transferType = transferType;
    }

    @Override
    public EnumManager.RecipientType getRecipientType() {
        return recipientType;
    }

    @Override
    public void setRecipientType(EnumManager.RecipientType recipientType) {
        this.recipientType = recipientType;
    }

    @Override
    public EnumManager.ScanPayQrType getScanPayQrType() {
        return scanPayQrType;
    }

    @Override
    public void setScanPayQrType(EnumManager.ScanPayQrType scanPayQrType) {
        this.scanPayQrType = scanPayQrType;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void setBeBetterFlow(boolean beBetterFlow) {
        this.beBetterFlow = beBetterFlow;
    }

    /**
     * One row a request parameter, in the parameters' order; empty values are left out.
     */
    @Override
    public PurposeTitleBodyModel[] buildPreview(Map<String, String> requestParams,
            AddPayeePreviewRequest addPayeePreviewRequest,
            PayNowEnumConstants.PreviewCompletionPageSeparator separator) {
        // Rows follow the map's iteration order. That is insertion order for a LinkedHashMap, but
        // a HashMap has no fixed order.
        List<PurposeTitleBodyModel> rows = new ArrayList<>();
        // A null map gives an empty array rather than an exception.
        if (requestParams != null) {
            for (Map.Entry<String, String> param : requestParams.entrySet()) {
                // For example, {"Amount": "10.00", "Ref": ""} gives one row, ("Amount", "10.00",
                // ""). Null values are skipped just like empty ones.
                if (param.getValue() != null && !param.getValue().isEmpty()) {
                    rows.add(new PurposeTitleBodyModel(param.getKey(), param.getValue(), ""));
                }
            }
        }
        // Passing a zero-length array gets back a PurposeTitleBodyModel[] sized to the list.
        return rows.toArray(new PurposeTitleBodyModel[0]);
    }

    /**
     * A transfer the bank refuses (amount over the balance or the daily limit, ...) is shown with
     * the bank's message on the amount page.
     */
    @Override
    public void submitTransfer(ScanPayTransferRequest request) {
        BaseResponseConsumer<ScanPayTransferResponse> consumer = new BaseResponseConsumer<ScanPayTransferResponse>(true, getView()) {
            @Override
            public void process(@NonNull ScanPayTransferResponse response) throws Exception {
                // The answer's own validity flag picks the branch, so a call that succeeds but is
                // refused by the bank still reaches the alert and never the amount page.
                if (!response.isValid()) {
                    // The cast on the other branch needs the attached view to implement
                    // ScanPayInputView. A view that does not would throw ClassCastException here.
                    ScanPayTransferPresenterImpl.this.getView().showAlertDialog(response.getStatusMsg());
                } else {
                    ((ScanPayInputView) ScanPayTransferPresenterImpl.this.getView()).onTransferSubmitted(response);
                }
            }
        };
        // The consumer is configured before it is subscribed, so the setting is already in place
        // when the answer arrives.
        consumer.setShouldProcessResponse(false);
        // addDisposable ties the call to the presenter's disposables. Failures of the call itself
        // go to the ErrorConsumer, not to process.
        addDisposable(baseRepository.submitScanPayTransfer(request).subscribe(consumer, new ErrorConsumer(getView())));
    }

    /**
     * Saving the paid recipient as a payee is not served by the bank here; the page says so.
     */
    @Override
    public void initiateAddPayee(InitiateAddPayeeSGOverseasRequest request) {
        // No request is sent, and the view just shows this fixed message.
        getView().showAlertDialog("Saving this recipient is not available.");
    }

    /**
     * Gives the same message as initiateAddPayee, so all three payee calls look alike on screen.
     */
    @Override
    public void lookupRecipient(GetCasCustomerNicknameRequest request) {
        getView().showAlertDialog("Saving this recipient is not available.");
    }

    @Override
    public void fetchCustomerNickname(GetCasCustomerNicknameRequest request) {
        getView().showAlertDialog("Saving this recipient is not available.");
    }

    @Override
    public void refreshSession() {
        // Forwards to the base presenter's session extension.
        extendSession();
    }

    @Override
    public void logout() {
        // Forwards to the base presenter's common logout.
        commonLogout();
    }
}
