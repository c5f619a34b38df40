/*
 * Drives the ad-hoc transfer confirmation screen. Setters fill fields, submitAdhocTransfer or
 * submitApcTransfer builds a PayTransferSubmitRequest from them, and a "0000" response is either
 * shown at once or handed to status polling through baseRepository.dispatch. Poll results return
 * through the PollingCallback from createPollCallback and reach handleStatusResult or
 * onPollComplete, which store statusText and statusCode and pass them to the view. The setters
 * must run before a submit, because request building and the response handlers read the fields
 * they write, and those fields decide whether a response is polled. The class also maps flow types
 * and statuses to resource ids and builds ApplyTypeData rows.
 */
package app.confirm.adhoc;

import timber.log.Timber;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.applycard.credit.lsprotector.LifeStyleProtectorSubmitRequest;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpenResponseDetail;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleOffer;
import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.request.PayTransferSubmitRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response.adhocpaytransferpreview.AdhocPayTransferSubmitResponse;
import com.lorsatix.sg.syviro.models.polling.TransactionStatusEnquiryResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.api2.ApiDelegate;

import callbacks.ResponseHandlers;

import lifestyle.LifestyleOfferRequests;

import app.notice.StringUtils2;
import app.notice.TransferRules;

import res.ColorRes;
import res.StringRes;

import java.util.HashMap;
import java.util.List;

import polling.PollingCallback;
import polling.PollingConfig;
import polling.PollingIntervals;

import subscription.SubscriptionPresenterImpl;

/**
 * Presenter for the ad-hoc transfer confirmation screen. Submits the transfer
 * and, for intrabank resiliency flows, polls the transfer status before
 * showing the result.
 *
 * @see ConfirmationPresenter                           Parent interface contract
 * @see PollingCallback                                  Async status polling callback
 * @see AdhocPayTransferSubmitResponse                   Submit response contract
 */

public class GenericConfirmationPresenter extends AppBasePresenter<ConfirmationView> implements ConfirmationPresenter<ConfirmationView> {

    /**
     * Supplies the resiliency switches, the shouldPoll decision and the polling config; submits
     * and response handlers call it, so the constructor must set it first.
     */
    public TransferRules gvCallback;

    /**
     * Written by setPortfolioId, not by setPortfolioName; when non-empty, submitAdhocTransfer
     * marks the request as a carbon offset flow and sends this value as the portfolio id.
     */
    public String portfolioName  = "";
    /**
     * Written by setPortfolioName and sent as the portfolio name, but only when portfolioName is
     * non-empty.
     */
    public String portfolioLabel = "";

    /**
     * Written by setPollKey and passed to gvCallback.isResiliencyEnabledFor; it starts null, so
     * that call receives null until setPollKey runs.
     */
    public String  portfolioId;
    /**
     * Written by setResiliencyFlag and passed as the last argument of isIntrabankResiliency.
     */
    public boolean isLobFlow;
    /**
     * Written by setLobFlow and passed as the third argument of isIntrabankResiliency.
     */
    public boolean isCarbonOffset;
    /**
     * Written by setFirstLoad; when true it alone satisfies the first group of conditions in
     * isIntrabankResiliency.
     */
    public boolean isFirstLoad;
    /**
     * Written by setCarbonOffset; together with a "LOB" product code and the fast resiliency
     * switch, it turns on enableResiliency at submit and turns off retries.
     */
    public boolean isResiliencyEnabled = false;
    /**
     * Compared case-insensitively with "3PT" for intrabank resiliency and with "LOB" for fast
     * resiliency.
     */
    public String productCode = "";
    /**
     * Never null once setAccountNumber has run, so the startsWith("885") checks made before
     * shouldPoll cannot throw.
     */
    public String accountNumber = "";
    /**
     * Set to the submit time only when fast resiliency is requested; getRemainingPollTime counts
     * from it.
     */
    public long lastPollTime = 0L;
    /**
     * Holds the last status text and code from polling; onPollComplete keeps the earlier value
     * when the new one is empty.
     */
    public String statusText = "";
    public String statusCode = "";

    // Static accessors used from the anonymous callbacks.
    public static String getStatusCode(GenericConfirmationPresenter presenter) { return presenter.statusCode; }

    public static String getStatusText(GenericConfirmationPresenter presenter) { return presenter.statusText; }

    public static boolean isFirstLoad(GenericConfirmationPresenter presenter) { return presenter.isFirstLoad; }

    public static boolean isLobFlowFlag(GenericConfirmationPresenter presenter) { return presenter.isLobFlow; }

    public static boolean isCarbonOffsetFlag(GenericConfirmationPresenter presenter) { return presenter.isCarbonOffset; }

    public static String getProductCode(GenericConfirmationPresenter presenter) { return presenter.productCode; }

    public static void setStatusCode(GenericConfirmationPresenter presenter, String text) { presenter.statusCode = text; }

    public static void setStatusText(GenericConfirmationPresenter presenter, String text) { presenter.statusText = text; }

    /**
     * Static form of shouldShowResiliency; its value is the retry decision of the
     * submitAdhocTransfer request.
     */
    public static boolean shouldShowResiliency(GenericConfirmationPresenter presenter) { return presenter.shouldShowResiliency(); }

    /**
     * Forwards any poll response to handleStatusResult, which only hides progress for types other
     * than TransactionStatusEnquiryResponse.
     */
    public static void handlePollResult(GenericConfirmationPresenter presenter, Object response, AdhocPayTransferSubmitResponse model) { presenter.handleStatusResult(response, model); }

    /**
     * Stores gson and baseRepository in inherited fields: gson re-parses the nested submit
     * payload, and baseRepository carries every network call and polling dispatch.
     */
    public GenericConfirmationPresenter(Gson gson,ApiDelegate baseRepository,TransferRules gvCallback) {
        this.gson = gson;
        this.baseRepository = baseRepository;
       this.gvCallback = gvCallback;
        Timber.d("GenericConfirmationPresenter:: ");
    }

    @Override
    public void showLifestyleProtectorSubmit(List<LifestyleOffer> offers) {
        // A null list stops before any request is built; submitContactRequest has no such check.
        if (offers == null) {
            return;
        }
        LifeStyleProtectorSubmitRequest request;
        // LifestyleOfferRequests builds the request from the offers, the "offerAccept" action and
        // the user id read from the session store.
        request = LifestyleOfferRequests.create(offers, "offerAccept", FrameworkApplication.instance.sessionStore.getValue("userid"));
        addDisposable(baseRepository.submitLifeStyleProtector(request).subscribe(
                new ResponseBodyConsumer(ResponseHandlers.create(false),getView()) {
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable e) throws Exception {
                        super.accept(e);
                        Timber.d(SubscriptionPresenterImpl.class.getSimpleName(), e.getMessage());

                    }
                }));
    }

    @Override
    public void setLobFlow(boolean isLobFlow) {
        this.isCarbonOffset = isLobFlow;
    }

    @Override
    public void setPortfolioName(String portfolioName) {
        this.portfolioLabel = portfolioName;
    }

    /**
     * Maps in two steps: the string becomes a code from 1 to 4, or -1 for anything else, and only
     * codes 3 and 4 ("3PT" and "LOB") give transfer_now. "BOR", "APC" and unknown types give
     * pay_now. A null flowType throws NullPointerException in the string switch.
     */
    @Override
    public int getPayNowLabel(String flowType) {
        final int i;
        switch (flowType) {
            case "BOR":
                i = 1;
                break;

            case "APC":
                i = 2;
                break;

            case "3PT":
                i = 3;
                break;

            case "LOB":
                i = 4;
                break;

            default:
                i = -1;
        }

        switch (i) {
            case 3:
            case 4:
                return StringRes.transfer_now;
            default:
                return StringRes.pay_now;
        }
    }

    /**
     * Matching is exact and case-sensitive: "Successful" gives colorGreen, "Rejected" colorR3,
     * "Pending" and "Processing" colorY1, and anything else, "successful" included, colorStatus. A
     * null status throws NullPointerException.
     */
    @Override
    public int getStatusColor(String statusText) {
        int statusColor;

        switch (statusText) {
            case "Successful":
                statusColor = ColorRes.colorGreen;
                break;

            case "Rejected":
                statusColor = ColorRes.colorR3;
                break;

            case "Pending":
            case "Processing":
                statusColor = ColorRes.colorY1;
                break;

            default:
                statusColor = ColorRes.colorStatus;

        }

        return statusColor;
    }

    @Override
    public void setPortfolioId(String portfolioId) {
        this.portfolioName = portfolioId;
    }

    @Override
    public void setResiliencyFlag(boolean resiliencyFlag) {
        this.isLobFlow = resiliencyFlag;
    }

    /**
     * Sends a single-offer cross-sell submit with a fixed action id, interaction point and country
     * code, using the first argument as the account number. Unlike submitAdhocTransfer, it never
     * polls and always retries on failure.
     */
    @Override
    public void submitApcTransfer(String tokenResponseObject, CheckBoxModel intrabankPayTransfer) {
        Timber.d("makeAdhocApcTransferSubmit ");
        PayTransferSubmitRequest payTransferSubmitRequest;
        payTransferSubmitRequest = new PayTransferSubmitRequest("AdhocPayTransferSubmit");
        payTransferSubmitRequest.setNumberOfOffers("1");
        payTransferSubmitRequest.setAccountNumber(tokenResponseObject);
        payTransferSubmitRequest.setActionId("Fulfil_Cross_Sell_Offers");
        payTransferSubmitRequest.setInteractionPoint("BILL_PAYMENT_ADDON");
        payTransferSubmitRequest.setCountryCode("SG");
        // Without a selected checkbox model the offer fields stay unset, and the request is still
        // sent.
        if(intrabankPayTransfer != null ){

            payTransferSubmitRequest.setInsuranceProductCode(intrabankPayTransfer.getProductCode());
            payTransferSubmitRequest.setInsuranceProductCode(intrabankPayTransfer.getProductCode());
            payTransferSubmitRequest.setProductName(intrabankPayTransfer.getTvValue());
            payTransferSubmitRequest.setProductCategory(intrabankPayTransfer.getProductCategory());
            payTransferSubmitRequest.setOfferCode(intrabankPayTransfer.getCMPofferId());
            payTransferSubmitRequest.setProductId(intrabankPayTransfer.getProductCode());
        }

        invokeRequest(new JsonRequest<AdhocPayTransferSubmitResponse>() {

            // The submit result is carried inside the 2FA elevation payload.
            private void handleResponse(AdhocPayTransferSubmitResponse adhocPayTransferSubmitResponse) {
                if (adhocPayTransferSubmitResponse != null) {
                    // The nested payload is read twice: first as AccountOpenResponseDetail to
                    // check its status code, then as AdhocPayTransferSubmitResponse for the
                    // result. Any status other than "0000" shows that payload's statusMsg and
                    // stops.
                    AccountOpenResponseDetail statusObject = new Gson().fromJson(adhocPayTransferSubmitResponse.getTwoFAElevationInput().toString(), AccountOpenResponseDetail.class);
                    if (statusObject != null && !statusObject.getStatusCode().equals("0000")) {
                        GenericConfirmationPresenter.this.getView().showError(adhocPayTransferSubmitResponse.getTwoFAElevationInput().get("statusMsg").getAsString()); return;
                    } else {
                        JsonObject   jsonObject = adhocPayTransferSubmitResponse.getTwoFAElevationInput();
                        AdhocPayTransferSubmitResponse response = GenericConfirmationPresenter.this.gson.fromJson(jsonObject, AdhocPayTransferSubmitResponse.class);
                        if (response != null) {
                            // On success the dashboard is refreshed before the result is shown,
                            // with empty status text and code.
                            GenericConfirmationPresenter.this.refreshDashboard(true, true);
                            GenericConfirmationPresenter.this.getView().showResult(response, "", "");
                        }
                    }
                }
            }

            @Override
            public Class<AdhocPayTransferSubmitResponse> getResponseClass() {
                return AdhocPayTransferSubmitResponse.class;
            }

            @Override
            public ResponseCallback<AdhocPayTransferSubmitResponse> getResponseCallback() {
                return adhocPayTransferSubmitResponse -> {
                    handleResponse(adhocPayTransferSubmitResponse);
                };
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }

            @Override
            public boolean shouldRetryOnFailure() { return true; }

        }, payTransferSubmitRequest, new ErrorConsumer(getView()));
    }

    @Override
    public void setFirstLoad(boolean firstLoad) {
        this.isFirstLoad = firstLoad;
    }

    @Override
    public ApplyTypeData buildLimitData(String txnlimit, boolean isLimit, String subtitle1) {
        // Returns null for an empty txnlimit, so the caller must skip the row. Otherwise label1 is
        // "Latest Limit" or "Latest Balance" depending on isLimit, and label2 joins subtitle1 and
        // the limit with a space; for example "ABC" and "500" give "ABC 500".
        if (!StringUtils2.isEmpty(txnlimit)) {
            ApplyTypeData limitData = new ApplyTypeData();
            limitData.setViewType(2);
            String limitlable = isLimit ? "Latest Limit" : "Latest Balance";
            limitData.setLable1(limitlable);
            limitData.setLable2(subtitle1 + " " + txnlimit);
            return limitData;
        }return null;
    }

    @Override
    public void submitContactRequest(List<LifestyleOffer> offers) {
        // Same request and subscription as showLifestyleProtectorSubmit with the "offerContact"
        // action, but offers is passed on without a null check.
        LifeStyleProtectorSubmitRequest request;
        request = LifestyleOfferRequests.create(offers, "offerContact", FrameworkApplication.instance.sessionStore.getValue("userid"));
        addDisposable(baseRepository.submitLifeStyleProtector(request).subscribe(
                new ResponseBodyConsumer(ResponseHandlers.create(false),getView()) {
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable e) throws Exception {
                        super.accept(e);
                        Timber.d(SubscriptionPresenterImpl.class.getSimpleName(), e.getMessage());

                    }
                }));
    }

    @Override
    public ApplyTypeData buildReferenceData(AdhocPayTransferSubmitResponse adhocPayTransferSubmitResponse) {
        // Shows the response's hostTransactionId as the reference number; the response must be
        // non-null.
        ApplyTypeData erefData = new ApplyTypeData();
        erefData.setViewType(2);
        erefData.setLable1("Reference No.");
        erefData.setLable2(adhocPayTransferSubmitResponse.hostTransactionId);
        return erefData;
    }

    @Override
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public int getAccountNumberLength(String payeeAccount) {
        int accountNumberLength;
        // Length bands are checked in order: 15 to 17 characters give 25, 18 or 19 give 22, 20 or
        // more give 18, and 14 or fewer give 0. For example, a 16-character account gives 25 and a
        // 14-character one gives 0. A null account throws NullPointerException.
        if (payeeAccount.length() > 14 && payeeAccount.length() < 18) {
            accountNumberLength = 25;
        } else if (payeeAccount.length() >= 18 && payeeAccount.length() < 20) {
            accountNumberLength = 22;
        } else  if (payeeAccount.length() >= 20) {
            accountNumberLength = 18;
        }  else {
            accountNumberLength = 0;
        }
        return accountNumberLength;
    }

    @Override
    public void setCarbonOffset(boolean carbonOffset) {
        this.isResiliencyEnabled = carbonOffset;
    }

    @Override
    public ApplyTypeData buildLabelData(String remName, String totalPayable, String subtitle1) {
        ApplyTypeData hcview = new ApplyTypeData();
        hcview.setViewType(2);
        hcview.setLable1(remName);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves label2 as totalPayable
        // alone; otherwise subtitle1 and totalPayable are joined with a space.
        if (TextUtils.isEmpty(subtitle1)) {
            hcview.setLable2(totalPayable);
        } else {
            hcview.setLable2(subtitle1 + " " + totalPayable);
        }
        return hcview;
    }

    @Override
    public boolean isIntrabankResiliency(boolean isFirstLoad, String productCode, boolean isCarbonOffset, boolean isLobFlow) {
        // True only when the product code is "3PT" in any case, isCarbonOffset and isLobFlow are
        // both true, and at least one of isFirstLoad, gvCallback.isResiliencyEnabled() and
        // gvCallback.isResiliencyEligible() holds. For example, "3pt" with both flags true on
        // first load gives true, while "LOB" always gives false. Because || short-circuits,
        // gvCallback is not called when isFirstLoad is true.
        return (isFirstLoad || gvCallback.isResiliencyEnabled() || gvCallback.isResiliencyEligible())
        && "3PT".equalsIgnoreCase(productCode)  &&  isCarbonOffset && isLobFlow;
    }

    @Override
    public <T> void pollRequest(PollingConfig config, PollingCallback callback, T payload, String key, HashMap<String, String> params ) {
        // Passes straight through to baseRepository.dispatch; startPolling uses the same dispatch
        // with its own config, key and params.
        baseRepository.dispatch(config, callback, payload, key , params);
    }

    @Override
    public void setPollKey(String pollKey) {
        this.portfolioId = pollKey;
    }

    /**
     * The returned callback captures the submit response so that every poll outcome is shown
     * against it. onSuccess and onResponse take the same path through handleStatusResult. Any
     * exception there or in onPollComplete is logged and turned into the generic error, and
     * onFailure shows that error directly.
     */
    @NonNull
    public final PollingCallback createPollCallback(AdhocPayTransferSubmitResponse adhocPayTransferSubmitResponse) {
        return new PollingCallback() {
            @Override
            public void onFailure(Throwable error) {
                GenericConfirmationPresenter.this.getView().showGenericError();
            }
            @Override
            public <T> void onSuccess(T o) {
                try {handlePollResult(GenericConfirmationPresenter.this, o, adhocPayTransferSubmitResponse);
                } catch (Exception e) {Timber.e(e);GenericConfirmationPresenter.this.getView().showGenericError(); }}
            @Override
            public <T> void onResponse(T response) {
                try {handlePollResult(GenericConfirmationPresenter.this, response, adhocPayTransferSubmitResponse);
                } catch (Exception e) {Timber.e(e);GenericConfirmationPresenter.this.getView().showGenericError(); }}

            @Override
            public <T> void onPollComplete(T source, T destination) {
                try {
                    // Progress is hidden before anything else, so it is gone on both the result
                    // path and the error path.
                    GenericConfirmationPresenter.this.getView().hideProgress();
                    // source and destination are cast to the submit and status-enquiry types; any
                    // other type throws ClassCastException, which the catch turns into the generic
                    // error.
                    AdhocPayTransferSubmitResponse submitResponse = (AdhocPayTransferSubmitResponse) source;
                    TransactionStatusEnquiryResponse statusResponse = (TransactionStatusEnquiryResponse) destination;
                    // Empty values from the status enquiry leave the earlier statusText and
                    // statusCode in place, whereas handleStatusResult overwrites them.
                    if (!StringUtils2.isEmpty(statusResponse.getStatusText())) { setStatusText(GenericConfirmationPresenter.this, statusResponse.getStatusText()); }
                    if (!StringUtils2.isEmpty(statusResponse.getTransactionStatus())) { setStatusCode(GenericConfirmationPresenter.this, statusResponse.getTransactionStatus()); }
                    GenericConfirmationPresenter.this.refreshDashboard(true, true);
                    GenericConfirmationPresenter.this.getView().showResult(submitResponse, getStatusText(GenericConfirmationPresenter.this), getStatusCode(GenericConfirmationPresenter.this));
                } catch (Exception e) {Timber.e(e);GenericConfirmationPresenter.this.getView().showGenericError(); }}};
    }

    @Override
    public long getRemainingPollTime(long enableResiliencyMaxTime) {
        // Counts down from lastPollTime and clamps at zero. For example, a 30000 ms maximum with
        // the submit 12000 ms ago leaves 18000. If lastPollTime was never set it is 0, so the
        // elapsed time equals the current epoch time and any smaller maximum gives 0.
        long elapsed = System.currentTimeMillis() - this.lastPollTime;
        long remaining = enableResiliencyMaxTime - elapsed;
        return remaining > 0 ? remaining : 0L;
    }

    public final boolean shouldShowResiliency() {
        // False only when fast resiliency is on, isResiliencyEnabled is true and the product code
        // is "LOB". These are the same three conditions under which submitAdhocTransfer sets
        // enableResiliency, so such a request does not retry on failure.
        return !PaymentCertaintyUtil.isFastResiliencyEnabled() || !isResiliencyEnabled || !"LOB".equalsIgnoreCase(productCode);
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        // Null and empty both become "", so the later accountNumber.startsWith("885") checks never
        // see null.
        this.accountNumber = StringUtils2.isEmpty(accountNumber) ? "" : accountNumber;
    }

    /**
     * Target of the 500 ms delayed post in handleSubmitResponse; the delay is applied there, and
     * this method only starts polling.
     */
    public final void delayedPoll(AdhocPayTransferSubmitResponse adhocPayTransferSubmitResponse) {
        startPolling(adhocPayTransferSubmitResponse);
    }

    public void startPolling(AdhocPayTransferSubmitResponse adhocPayTransferSubmitResponse) {
         // Progress is shown before dispatching and is hidden by handleStatusResult or
         // onPollComplete.
         getView().showProgress("");
         // The polling config comes from gvCallback.getConfig("pollingForIntrabankTransfers"), and
         // the poll key combines the submit response's host transaction id with "INTRA BANK".
         baseRepository.dispatch(
                 PollingIntervals.createConfig(gvCallback.getConfig("pollingForIntrabankTransfers")),
                 createPollCallback(adhocPayTransferSubmitResponse),
                 adhocPayTransferSubmitResponse,
                 PollingIntervals.buildPollKey(adhocPayTransferSubmitResponse.getHostTransactionId(), "INTRA BANK"),
             PollingIntervals.defaultParams());
    }

    public final <T> void handleStatusResult(T response, AdhocPayTransferSubmitResponse adhocPayTransferSubmitResponse) {
        // Hides progress for every response, but only a TransactionStatusEnquiryResponse leads to
        // a shown result.
        getView().hideProgress();
        if (response instanceof TransactionStatusEnquiryResponse) {
            TransactionStatusEnquiryResponse statusResponse = (TransactionStatusEnquiryResponse) response;
            // Copies the enquiry's transaction status into the submit response's requestStatus,
            // then replaces statusText and statusCode even when they are empty, before the
            // dashboard refresh and showResult.
            adhocPayTransferSubmitResponse.setRequestStatus(statusResponse.getTransactionStatus());
            this.statusText = statusResponse.getStatusText();
            this.statusCode = statusResponse.getTransactionStatus();
            refreshDashboard(true, true);
            getView().showResult(adhocPayTransferSubmitResponse, this.statusText, this.statusCode);
        }
    }

    @Override
    public int getReviewLabel(String flowType) {
        final int i;
        switch (flowType) {
            case "BOR":
                i = 1;
                break;

            case "APC":
                i = 2;
                break;

            case "3PT":
                i = 4;
                break;

            case "LOB":
                i = 3;
                break;

            default:
                i = -1;
        }

        switch (i) {
            case 3:
            case 4:
                return StringRes.review_transfer;
            default:
                return StringRes.review_payment;
        }
    }

    @Override
    public void submitAdhocTransfer() {
        Timber.d("makeAdhocApcTransferSubmit ");
        PayTransferSubmitRequest payTransferSubmitRequest;
        payTransferSubmitRequest = new PayTransferSubmitRequest("AdhocPayTransferSubmit");
        if (!StringUtils2.isEmpty(portfolioName)) {
            payTransferSubmitRequest.setIsCarbonOffsetFlow("True");
            payTransferSubmitRequest.setPortfolioId(portfolioName);
            payTransferSubmitRequest.setPortfolioName(portfolioLabel);
        }
        if (PaymentCertaintyUtil.isFastResiliencyEnabled() && "LOB".equalsIgnoreCase(productCode) && isResiliencyEnabled) {
            payTransferSubmitRequest.setEnableResiliency("true");
            // Stamping lastPollTime here is what getRemainingPollTime later counts from; without
            // this branch that time stays at its previous value.
            this.lastPollTime = System.currentTimeMillis();
        }
        if (isIntrabankResiliency(isFirstLoad, productCode, isCarbonOffset, isLobFlow)) {
            payTransferSubmitRequest.setEnableIntrabankResiliency("true");
        }
        // This check can set enableIntrabankResiliency a second time and also sets
        // IsFCCAIntraBankResiliencyFlowEnabled; it uses portfolioId, the value stored by
        // setPollKey.
        if (gvCallback.isResiliencyEnabled() || gvCallback.isResiliencyEnabledFor(portfolioId)) {
            payTransferSubmitRequest.setEnableIntrabankResiliency("true");
            payTransferSubmitRequest.setIsFCCAIntraBankResiliencyFlowEnabled("true");
        }
        invokeRequest(new JsonRequest<AdhocPayTransferSubmitResponse>() {
            @Override
            public Class<AdhocPayTransferSubmitResponse> getResponseClass() {
                return AdhocPayTransferSubmitResponse.class;
            }

            @Override
            public ResponseCallback<AdhocPayTransferSubmitResponse> getResponseCallback() {
                return adhocPayTransferSubmitResponse -> {
                    handleResponse(adhocPayTransferSubmitResponse);
                };
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }

            @Override
            public boolean shouldRetryOnFailure() {
                return shouldShowResiliency(GenericConfirmationPresenter.this);
            }

            // Intrabank resiliency flows poll the transfer status before showing the result.
            public final void handleResponse(AdhocPayTransferSubmitResponse adhocPayTransferSubmitResponse) {
                if (adhocPayTransferSubmitResponse != null) {
                    // Same nested status check as in submitApcTransfer: any code other than "0000"
                    // shows statusMsg from the payload and stops.
                    AccountOpenResponseDetail statusObject = new Gson().fromJson(adhocPayTransferSubmitResponse.getTwoFAElevationInput().toString(), AccountOpenResponseDetail.class);
                    if (statusObject != null && !statusObject.getStatusCode().equals("0000")) {
                        GenericConfirmationPresenter.this.getView().showError(adhocPayTransferSubmitResponse.getTwoFAElevationInput().get("statusMsg").getAsString());
                        return;
                    } else {

                            JsonObject jsonObject = adhocPayTransferSubmitResponse.getTwoFAElevationInput();
                            AdhocPayTransferSubmitResponse response = GenericConfirmationPresenter.this.gson.fromJson(jsonObject, AdhocPayTransferSubmitResponse.class);

                            if (response != null) {
                                // Polling also needs gvCallback.shouldPoll to accept whether
                                // accountNumber starts with "885"; handleSubmitResponse uses the
                                // same condition. Otherwise the dashboard is refreshed and the
                                // result shown with empty status text and code.
                                if (GenericConfirmationPresenter.this.isIntrabankResiliency(isFirstLoad(GenericConfirmationPresenter.this), getProductCode(GenericConfirmationPresenter.this), isCarbonOffsetFlag(GenericConfirmationPresenter.this), isLobFlowFlag(GenericConfirmationPresenter.this)) && GenericConfirmationPresenter.this.gvCallback.shouldPoll(GenericConfirmationPresenter.this.accountNumber.startsWith("885"))) {
                                GenericConfirmationPresenter.this.startPolling(response);

                            } else {
                                GenericConfirmationPresenter.this.refreshDashboard(true, true);
                                GenericConfirmationPresenter.this.getView().showResult(response, "", "");
                            }
                        }
                    }
                }
            }

        }, payTransferSubmitRequest, new ErrorConsumer( getView()));
    }

    @Override
    public void handleSubmitResponse(BaseResponse beanModel) {
        // A "0000" response is cast to AdhocPayTransferSubmitResponse, so any other subtype throws
        // ClassCastException; getStatusCode() must return non-null.
        if (beanModel.getStatusCode().equals("0000")) {
            AdhocPayTransferSubmitResponse response = (AdhocPayTransferSubmitResponse) beanModel;
            if (isIntrabankResiliency(isFirstLoad, productCode, isCarbonOffset, isLobFlow) && gvCallback.shouldPoll(accountNumber.startsWith("885"))) {
                // The poll starts 500 ms later through a Handler built on the calling thread's
                // Looper, so this must run on a thread that has one, such as the main thread.
                new Handler().postDelayed(() -> delayedPoll(response), 500L);
            } else {
                // Unlike the submit callbacks, this path shows the result without calling
                // refreshDashboard.
                getView().showResult(response, "", "");
            }
        } else {
            // Any status other than "0000" shows the response's own statusMsg.
            getView().showError(beanModel.getStatusMsg());
        }
    }

    @Override
    public ApplyTypeData buildColoredLabelData(String settlement, String statusCode, int statusColor) {
        // Passes an empty subtitle so that label2 is the status code alone, then applies the given
        // color, typically one from getStatusColor.
        ApplyTypeData doview = buildLabelData(settlement, statusCode, "");
        doview.setLabel2ColorCode(statusColor);
        return doview;
    }
}
