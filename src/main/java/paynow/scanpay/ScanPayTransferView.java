/*
 * Declares what the scan-and-pay pages ask of their presenter. It has paired accessors for the
 * transfer's category, type, recipient type, QR type, nickname and BeBetter flag, which keep a
 * value until it is set again. It also has a preview builder, payee calls, transfer submission,
 * and session refresh and logout.
 */
package paynow.scanpay;

import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.request.iniaddpayee.InitiateAddPayeeSGOverseasRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.nickname.GetCasCustomerNicknameRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.request.ScanPayTransferRequest;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.util.PayNowEnumConstants;

import java.util.Map;

/**
 * Presenter of the scan-and-pay transfer success screen: it keeps the finished transfer's kind,
 * builds its preview rows, and saves the recipient as a payee when asked.
 */
public interface ScanPayTransferView<V extends AppView> extends AppBaseView<V> {

    boolean isBeBetterFlow();

    /**
     * True only when showDetailsEnabled is set and the kept category is PAYNOW. For example,
     * (true, PAYNOW) gives true and (true, null) gives false.
     */
    boolean isPaynowEligible(boolean showDetailsEnabled);

    EnumManager.TransferCategory getTransferCategory();

    void setTransferCategory(EnumManager.TransferCategory transferCategory);

    EnumManager.TransferType getTransferType();

    void setTransferType(EnumManager.TransferType transferType);

    EnumManager.RecipientType getRecipientType();

    void setRecipientType(EnumManager.RecipientType recipientType);

    EnumManager.ScanPayQrType getScanPayQrType();

    void setScanPayQrType(EnumManager.ScanPayQrType scanPayQrType);

    String getNickname();

    void setNickname(String nickname);

    void setBeBetterFlow(boolean beBetterFlow);

    /**
     * The implementation returns one row for each non-empty parameter, in the map's order, and an
     * empty array for a null map.
     */
    PurposeTitleBodyModel[] buildPreview(Map<String, String> requestParams,
            AddPayeePreviewRequest addPayeePreviewRequest,
            PayNowEnumConstants.PreviewCompletionPageSeparator separator);

    /**
     * In the implementation shown, this call and the two lookups below only show an alert.
     */
    void initiateAddPayee(InitiateAddPayeeSGOverseasRequest request);

    void lookupRecipient(GetCasCustomerNicknameRequest request);

    void fetchCustomerNickname(GetCasCustomerNicknameRequest request);

    /**
     * Pays the scanned QR code's proxy; the amount page (a ScanPayInputView) is told the result.
     */
    void submitTransfer(ScanPayTransferRequest request);

    /**
     * refreshSession extends the session and logout runs the common logout, both through the base
     * presenter.
     */
    void refreshSession();

    void logout();
}
