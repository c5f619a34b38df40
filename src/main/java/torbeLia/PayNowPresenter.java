/*
 * Presenter for the PayNow profile and transfer screens: most methods send one request through the
 * ApiDelegate, register the subscription with addDisposable, and route the outcome to PayNowView
 * or a caller's callback. A successful opt-out amendment calls refreshProfile, which starts a
 * polling loop. While the profile status is the pending code, postPoll re-posts pollRunnable on
 * the Handler after retryDelay, counting attempts in retryCount until maxRetries is passed. A
 * non-pending status, a fetch error or running out of retries calls resetPolling, and detachView
 * drops any queued poll. Elevation replies arrive as raw bodies, and a code containing 200 loads
 * the global payee list.
 */
package torbeLia;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import mapper.RequestMapper;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.Account;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.IdProxyCAS;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.reviewprofile.pojo.request.register.UpdateCustomerCASDetailsRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.reviewprofile.pojo.response.register.UpdateCustomerCASDetailsResponse;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.elrinix.request.ElriNixRequest;
import com.lorsatix.sg.syviro.models.elrinix.request.PayeeIdRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.OptOutAmendmentResponse;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.PayNowOptOutResponse;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import io.reactivex.functions.Consumer;

import java.util.Map;

import analytics.AnalyticsTracker;

import logging.Logger;

import okhttp3.ResponseBody;

import requestbody.OpaqueRequestBody;
import polling.PollingCallback;
import polling.PollingConfig;

/**
 * This class is a Presenter class of application which hits the API on request of View class.
 */
public class PayNowPresenter extends AppBasePresenter<PayNowView>implements PayNowContract<PayNowView> {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * pollRunnable runs there; that thread must have a Looper or construction throws.
     */
    public Handler handler = new Handler();
    public int retryCount = 1; // current polling attempt, starting at 1.
    public long retryDelay = 10000; // allows 10 secs delay between retries
    /**
     * retryPoll posts another poll while the count it gets is at most this. Starting from 1, five
     * delayed polls follow the first pending reply, and a pending reply to the fifth ends in
     * failure with the count at 6.
     */
    public int maxRetries = 5;
    public int initialRetryCount = 1;// value the retry counter is reset to.
    /**
     * Compared ignoring case against the profile status code in handleProfileResponse.
     */
    public String pendingStatusCode = "202";//Pending case in PayNow.

    /**
     * Kept in a field so that postPoll, resetPolling and detachView all remove the same Runnable
     * instance from the Handler.
     */
    public Runnable pollRunnable = () -> pollProfile();

    /**
     * gson and baseRepository are fields of the base presenter; PayNowPresenterFactory sets the
     * remaining dependencies after construction.
     */
    public PayNowPresenter(Gson gson, ApiDelegate baseRepository) {
        this.gson = gson;
        this.baseRepository = baseRepository;
    }

    /**
     * Builds the JsonRequest that elevateRequest hands to ResponseBodyConsumer. It declares a
     * single JSON BaseResponse, not a list, and forwards each BaseResponse it receives to
     * responseConsumer through deliver.
     */
    private JsonRequest<BaseResponse> createResponseCallback(final Consumer<BaseResponse> responseConsumer) {
        JsonRequest<BaseResponse> callback = new JsonRequest<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClass() {
                return BaseResponse.class;
            }

            @Override
            public ResponseCallback<BaseResponse> getResponseCallback() {
                return response -> {
                    deliver(responseConsumer,response);
                };
            }

            @Override
            public boolean isJsonResponse() {
                return true;
            }

            @Override
            public boolean isListResponse() {
                return false;
            }
        };
        // Context comes from the application singleton, and a new default Gson is set here rather
        // than the injected gson field.
        callback.context = MBApplication.getInstance().context;
        callback.setGson(new Gson());
        return callback;
    }

    /**
     * Consumer.accept declares Exception, so this wrapper lets the lambda ResponseCallback call
     * it; any exception is printed and not rethrown.
     */
    private static void deliver(Consumer<BaseResponse> responseConsumer, BaseResponse response) {
        try {
            responseConsumer.accept(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the global payee Details and caches them in the application settings under
     * globalPayees before showing them. On failure, ErrorConsumer handles the throwable first and
     * the message is then logged. Only handleElevationResponse calls this.
     */
    private void fetchGlobalPayees(){
        ElriNixRequest to = new ElriNixRequest("true");
        Logger.d("Inside elriNix:: ");
        addDisposable(baseRepository.getElriNixDetails(to)
                .subscribe(
                        new BaseResponseConsumer<Details>(true, getView()) {
                                       @Override
                                       public void process(@NonNull Details globalPayees) throws Exception {
                                           MBApplication.getSettings().put("globalPayees", globalPayees);
                                           getView().showGlobalPayees(globalPayees);
                                       }
                        },
                        new ErrorConsumer(getView()) {
                            @Override
                            public void failed(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                Logger.d("Elevation failed:: failed "+ throwable.getLocalizedMessage());
                            }
                        }));
    }

    /**
     * Each delayed poll is simply a new refreshProfile call, so its reply re-enters
     * handleProfileResponse with the current retryCount.
     */
    private void pollProfile() {
        refreshProfile();
    }

    @Override
    public PurposeTitleBodyModel[] buildPurposeTitles(Map<String, String> personalisationData, Payee payee) {
        return AnalyticsTracker.buildPurposeTitles(personalisationData, payee);
    }

    @Override
    public void processTransfer(PollingConfig pollingConfig, InitiatePayTransferResponse response, InitiatePayTransferRequest base2FeeInquiryRequest, PollingCallback callback) {
        Map<String, String> stringMap = RequestMapper.toMap(base2FeeInquiryRequest);
        baseRepository.sendRequest(pollingConfig, callback,  response, stringMap, base2FeeInquiryRequest.serviceID);
    }

    /**
     * Success notifies the caller before refreshProfile starts the status poll, and errors go to
     * handleOptOutError. If an exception is thrown while subscribing it is only logged, and the
     * callback hears neither outcome.
     */
    @Override
    public void amendOptOut(OptOutAmendmentRequest optOutAmendmentRequest, OptOutAmendmentCallback callback) {

        try {
            addDisposable(baseRepository.getOptOutAmendment(optOutAmendmentRequest)
                    .subscribe(
                            new BaseResponseConsumer<OptOutAmendmentResponse>(true, getView()) {
                                @Override
                                public void process(@NonNull OptOutAmendmentResponse optOutAmendmentResponse) throws Exception {
                                    callback.onSuccess(optOutAmendmentResponse);
                                    refreshProfile();
                                }
                            },
                            error -> handleOptOutError(callback, error)));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public PurposeTitleBodyModel[] buildProxyPurposeTitles(Map<String, String> personalisationData, IdProxyCAS gardenCommonVO, IdProxyCAS gardenCommonVO2, Account account) {
        return AnalyticsTracker.buildProxyPurposeTitles(personalisationData, gardenCommonVO,gardenCommonVO2,account);
    }

    /**
     * Fetches the opt-out profile once. handleProfileResponse then decides whether another poll is
     * scheduled, and any error ends polling through onPollError.
     */
    @Override
    public void refreshProfile() {
        addDisposable(baseRepository.getPayNowOptOut()
                .subscribe(this::handleProfileResponse,this::onPollError));
    }

    /**
     * A status code of 0000, ignoring case, navigates to the dashboard and any other code shows
     * statusMsg. A transport error is passed to ErrorConsumer first and then shown as its message.
     */
    @Override
    public void updateCustomerDetails(UpdateCustomerCASDetailsRequest request) {
        try {
            addDisposable(baseRepository.updateCustomerCasDetails(request)
                   .subscribe(
                           new BaseResponseConsumer<UpdateCustomerCASDetailsResponse>(true, getView()) {
                               @Override
                               public void process(@NonNull UpdateCustomerCASDetailsResponse updateCustomerCASDetailsResponse){
                                   if ("0000".equalsIgnoreCase(updateCustomerCASDetailsResponse.getStatusCode())) {
                                       getView().navigatateToPayNowDashBoard();
                                   } else {
                                       getView().onError(updateCustomerCASDetailsResponse.getStatusMsg());
                                   }
                               }
                           },
                           new ErrorConsumer(getView()){
                               @Override
                               public void failed(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                                   getView().onError(throwable.getMessage());
                               }
                           }));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Removing pollRunnable after the base detach keeps a scheduled poll from running once the
     * view is detached.
     */
    @Override
    public void detachView() {
        super.detachView();
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * The parameter shadows the field; callers pass the current retryCount. At or below maxRetries
     * it schedules the next poll; otherwise polling resets and the view shows failure. For
     * example, 6 against maxRetries 5 resets the count to 1 and reports failure.
     */
    public final void retryPoll(int retryCount)
    {
        if(retryCount<=maxRetries){
            postPoll(retryDelay); //Delay between next api calls
        }
        else{
            resetPolling(); //reset the retry to initial set 1
            getView().showPollingFailure();
        }
    }

    /**
     * Used as the refreshProfile error consumer: any failure stops polling at once, with no retry,
     * and reports failure. The returned value is discarded when this runs as a Consumer.
     */
    public final PayNowOptOutResponse onPollError(Throwable throwable) throws Exception {
        resetPolling();//reset the retry to initial set 1
        getView().showPollingFailure();
        return null;
    }

    /**
     * Example: status 202 with retryCount 3 schedules the next poll after retryDelay and raises
     * the count to 4. Status 0000, null or empty resets polling and shows the response.
     */
    public final void handleProfileResponse(PayNowOptOutResponse payNowOptOutResponse) throws Exception{
        if (!TextUtils.isEmpty(payNowOptOutResponse.getStatusCode()) && payNowOptOutResponse.getStatusCode().equalsIgnoreCase(pendingStatusCode)) {
            retryPoll(retryCount);
        }
        else{//any status other than pending ends polling and shows the response.
            resetPolling();//stop polling too.
            getView().showOptOutResult(payNowOptOutResponse);
        }
    }

    /**
     * Performs the same steps as onPollError, without a return value.
     */
    public final void handleProfileError(Throwable throwable) throws Exception {
        resetPolling();//reset the retry to initial set 1
        getView().showPollingFailure();
    }

    /**
     * Hides progress before the throwable, mapped by AnalyticsTracker.toErrorResponse, reaches the
     * caller's onFailure.
     */
    public final void handleOptOutError(OptOutAmendmentCallback callback, Throwable throwable) throws Exception {
        getView().hideProgress();
        callback.onFailure(AnalyticsTracker.toErrorResponse(throwable));
    }

    /**
     * Only a non-null code that contains 200 anywhere, such as 200 or 2001, leads to
     * fetchGlobalPayees; any other code just hides progress.
     */
    public final void handleElevationResponse(BaseResponse elevationResponse) {
        getView().hideProgress();
        if (elevationResponse.getCode() != null && elevationResponse.getCode().contains("200")) {
            fetchGlobalPayees();
        }
    }
    /**
     * Method for new polling retry after delay
     * @param interval delay before the next poll, in milliseconds.
     */
    public final void postPoll(long interval) {
        // Incrementing before posting means the count already reflects the scheduled poll when its
        // reply arrives.
        retryCount += 1;
        // Clearing first keeps at most one poll queued even if postPoll runs twice in a row.
        handler.removeCallbacks(pollRunnable);
        handler.postDelayed(pollRunnable,interval);
    }

    /**
     * Sends the transfer and sorts the reply into three cases: pending enquiry, success or error.
     */
    @Override
    public void initiatePayTransfer(InitiatePayTransferRequest request) {
        try{
            addDisposable(baseRepository.initiatePayTransferDetails(request).subscribe(
                    new BaseResponseConsumer<InitiatePayTransferResponse>(true, getView()) {
                        @Override
                        public void process(@NonNull InitiatePayTransferResponse response) throws Exception {
                            // The pending case is checked before the status code. With resiliency
                            // on, ack1Status exactly PENDING (case-sensitive) and a payee type
                            // that is not exempt, even a 0000 reply goes to the enquiry screen.
                            if (PaymentCertaintyUtil.isPayNowResiliencyEnabled() && "PENDING".equals(response.getAck1Status())
                                    && !AnalyticsTracker.isEnquiryExempt(AnalyticsTracker.resolvePayeeType(response.getPayeeDetRec()))) {
                                // The request is changed in place, so the view receives it already
                                // marked as an enquiry.
                                request.setIsEnquiry("true");
                                getView().showPendingEnquiry(response, request);
                            } else if ("0000".equalsIgnoreCase(response.getStatusCode())) {
                                getView().showTransferSuccess(response);
                            } else {
                                getView().onError(response.getStatusMsg());
                            }
                        }
                    },
                    new ErrorConsumer(getView()) {
                        @Override
                        public void failed(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            getView().onError(throwable.getMessage());
                        }
                    }
            ));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Sets retryCount back to initialRetryCount and drops any queued poll. A refreshProfile
     * request already in flight is not cancelled by this.
     */
    public void resetPolling(){
        retryCount = initialRetryCount;
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * Sends the opaque body for ihID to fetchDocumentById. The raw ResponseBody goes to
     * ResponseBodyConsumer along with the JsonRequest from createResponseCallback, which passes
     * each BaseResponse to handleElevationResponse.
     */
    @Override
    public void elevateRequest(OpaqueRequestBody body, String ihID) {
        try{
            addDisposable(baseRepository.fetchDocumentById(body, ihID).subscribe(
                    new ResponseBodyConsumer(this.createResponseCallback(response -> handleElevationResponse(response)), getView()){
                        @Override
                        public void accept(ResponseBody valueBytes) {
                            super.accept(valueBytes);
                        }
                    },
                    new ErrorConsumer(getView()) {
                        @Override
                        public void failed(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            Logger.d("Elevation failed:: failed "+ throwable.getLocalizedMessage());
                        }
                    }
            ));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Calls deletePayee. On a 0000 status it refreshes the dashboard through the base presenter
     * and shows the payee list read from the reply; any other status shows statusMsg.
     */
    @Override
    public void updatePayeeDetails(PayeeIdRequest request){
        try{
            addDisposable(baseRepository.deletePayee(request).subscribe(
                    new BaseResponseConsumer<BaseResponse>(true, getView()) {
                        @Override
                        public void process(@NonNull BaseResponse response){
                            if ("0000".equalsIgnoreCase(response.getStatusCode())) {
                                refreshDashboard(true,false);
                                // Reads the gplDetails object of the elevation response into
                                // Details using the injected gson, unlike createResponseCallback,
                                // which uses a fresh one.
                                Details globalPayees = gson.fromJson(response.getElevationResponse().getAsJsonObject("gplDetails"), Details.class);
                                getView().showGlobalPayees(globalPayees);
                            } else {
                                getView().onError(response.getStatusMsg());
                            }
                        }
                    },
                    new ErrorConsumer(getView()) {
                        @Override
                        public void failed(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            getView().onError(throwable.getMessage());
                        }
                    }
            ));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
