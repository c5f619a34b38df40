/*
 * Declares what the ad-hoc confirmation screen asks of its presenter: setters that store submit
 * and resiliency state, submit and response handling, polling hand-off, and builders that turn
 * values into ApplyTypeData rows and resource ids. In GenericConfirmationPresenter the setters
 * must be called before submitAdhocTransfer, because building the request and handling its
 * response both read the values the setters store.
 */
package app.confirm.adhoc;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleOffer;
import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response.adhocpaytransferpreview.AdhocPayTransferSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.HashMap;
import java.util.List;

import polling.PollingCallback;
import polling.PollingConfig;

/**
 * Presenter contract for the ad-hoc transfer confirmation screen.
 */

public interface ConfirmationPresenter<V extends  ConfirmationView>  extends  AppBaseView<V>{

    void showLifestyleProtectorSubmit(List<LifestyleOffer> getHash);

    void setLobFlow(boolean cloudflareWaf);

    void setPortfolioName(String substring);

    /**
     * Returns a string resource id, not a display string; GenericConfirmationPresenter gives
     * transfer_now for "3PT" and "LOB" and pay_now for every other flow type.
     */
    int getPayNowLabel(String flowType);

    int getStatusColor(String status);

    void setPortfolioId(String string);

    void setResiliencyFlag(boolean obfuscated);

    void submitApcTransfer(String accountNumber, CheckBoxModel selectedCheckBoxModel);

    void setFirstLoad(boolean b);

    ApplyTypeData buildLimitData(String txnlimit, boolean isLimit, String subtitle1);

    void submitContactRequest(List<LifestyleOffer> getHash);

    ApplyTypeData buildReferenceData(AdhocPayTransferSubmitResponse adhocPayTransferSubmitResponse);

    void setProductCode(String productCode);

    int getAccountNumberLength(String payeeAccount);

    void setCarbonOffset(boolean b);

    ApplyTypeData buildLabelData(String remName, String totalPayable, String subtitle1);

    /**
     * The flow values come in as arguments, but GenericConfirmationPresenter also consults its
     * TransferRules, so the answer can change without any argument changing.
     */
    boolean isIntrabankResiliency(boolean firstLoad, String productCode, boolean carbonOffsetFlag, boolean isLobFlow);

    /**
     * Passes a polling request on to the repository.
     * @param config Polling configuration
     * @param callback Callback for handling poll results
     * @param payload Submit response payload
     * @param pollKey Poll key for tracking
     * @param params Polling parameters map
     */
    <T> void  pollRequest(PollingConfig config, PollingCallback callback, T payload, String pollKey, HashMap<String, String> params);

    void setPollKey(String s);

    /**
     * Returns the milliseconds left of the given maximum, counted from the stored submit time and
     * never negative.
     */
    long getRemainingPollTime(long enableResiliencyMaxTime);

    void setAccountNumber(String payeeAccount);

    int getReviewLabel(String flowType);

    void submitAdhocTransfer();

    /**
     * Expects a BaseResponse that is an AdhocPayTransferSubmitResponse whenever its status code is
     * "0000".
     */
    void handleSubmitResponse(BaseResponse baseResponse);

    ApplyTypeData buildColoredLabelData(String settlement, String statusCode, int statusColor);
}
