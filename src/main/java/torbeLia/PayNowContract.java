/*
 * Contract that PayNowPresenter implements for PayNowView screens. It covers profile polling,
 * opt-out amendment, customer and payee updates, PayNow transfers and elevation requests, plus two
 * helpers that build purpose titles from personalisation data. Results reach the view through
 * PayNowView methods. The one exception is amendOptOut, which reports through its own callback.
 */
package torbeLia;

import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.Account;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.IdProxyCAS;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.reviewprofile.pojo.request.register.UpdateCustomerCASDetailsRequest;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.elrinix.request.PayeeIdRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.Map;

import requestbody.OpaqueRequestBody;
import polling.PollingCallback;
import polling.PollingConfig;

/**
 * Contract of the PayNow profile presenter, typed by its view.
 */
public interface PayNowContract<V extends PayNowView> extends AppBaseView<V> {

    PurposeTitleBodyModel[] buildPurposeTitles(Map<String, String> personalisationData, Payee payee);

    /**
     * The presenter flattens the request into a string map and passes it, with the polling config,
     * response and callback, to the repository under the request's serviceID.
     */
    void processTransfer(PollingConfig pollingConfig, InitiatePayTransferResponse response, InitiatePayTransferRequest base2FeeInquiryRequest, PollingCallback callback);
    /**
     * The outcome goes to the callback rather than the view, and a successful amendment then
     * triggers refreshProfile.
     */
    void amendOptOut(OptOutAmendmentRequest optOutAmendmentRequest,OptOutAmendmentCallback callback);

    PurposeTitleBodyModel[] buildProxyPurposeTitles(Map<String, String> personalisationData, IdProxyCAS gardenCommonVO, IdProxyCAS gardenCommonVO2, Account account);

    /**
     * Each call fetches the profile once, and a pending reply schedules a further call after a
     * delay.
     */
    void refreshProfile();

    void updateCustomerDetails(UpdateCustomerCASDetailsRequest request);

    void initiatePayTransfer(InitiatePayTransferRequest request);

    /**
     * ihID travels with the opaque body to the document fetch, and a reply whose code contains 200
     * leads to loading global payees.
     */
    void elevateRequest(OpaqueRequestBody body, String ihID);
    void updatePayeeDetails(PayeeIdRequest request);
}
