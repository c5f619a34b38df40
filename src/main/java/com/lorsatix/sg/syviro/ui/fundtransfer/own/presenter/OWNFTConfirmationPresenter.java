/*
 * Drives a transfer confirmation screen. It submits a pay-transfer or FX-rate request through the
 * ApiDelegate, turns each response or error into ConfirmationView calls, and refreshes the
 * dashboard and the payee-list flag once a transfer is final. A successful pay transfer is either
 * shown at once or, when intrabank resiliency is on and the rules demand it, handed after 500 ms
 * to repository polling whose callback merges status into the same Details object. FX transaction
 * status is polled separately, repeating on 204 No Content with 3 second gaps until a real code
 * arrives or the third attempt fails. The flags stopped, intrabankResiliencyEnabled and
 * amountFlagged, plus the public rules objects, are shared state that callers set before
 * submitting. Balances for both accounts are fetched in parallel and zipped into one map, with
 * placeholders on failure.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.presenter;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.MakePayTransferSubmitRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FXRateSubmitResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FxTransactionStatusEnquireResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXRateSubmitRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;
import com.lorsatix.sg.syviro.models.polling.TransactionStatusEnquiryResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.api2.ApiDelegate;

import confirmation.ConfirmationView;
import confirmation.PresenterContract;

import app.notice.TransferRules;

import res.StringRes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import polling.PollingCallback;
import polling.PollingIntervals;

import presenter.BaseFxRatePresenter;

import preview.TransferPreview;

import helper.FlexiFxCpHelper;
import helper.TransferPreviewHelper;

import logging.Logger;
import app.notice.StringUtils2;

import com.lorsatix.android.framework.ui.common.MvpView;

public class OWNFTConfirmationPresenter extends BaseFxRatePresenter<ConfirmationView> implements PresenterContract<ConfirmationView> {

    /**
     * Set through setStopped. The pending and timeout polling callbacks check it after hiding
     * progress and report onPollingAborted instead of updating the details; onPollingSuccess does
     * not read it.
     */
    public boolean stopped;
    /**
     * When true, it adds the EnableIntrabankResiliency flag to the submit request, lets
     * handleTransferResponse consider polling, and is forwarded to loadPreview.
     */
    public boolean intrabankResiliencyEnabled;
    /**
     * Supplies isPollingRequired, isResiliencyFlowEnabled and the polling config. checkFxRate
     * dereferences it on every call, so it must be assigned first.
     */
    public TransferRules rules;
    /**
     * Consulted only in checkFxRate, and only when rules.isResiliencyFlowEnabled() is false,
     * because || short-circuits.
     */
    public TransferRules transferRules;
    /**
     * Passed to rules.isPollingRequired, so together with the rules it decides whether a
     * successful transfer is polled.
     */
    public boolean amountFlagged;
    /**
     * Built lazily by retryTransformer(start, count) and reused afterwards, so the start and count
     * from the first call stay in effect for this presenter.
     */
    public ObservableTransformer retryTransformer;

    /**
     * Stores the repository and Gson in inherited fields that every request, parser and helper
     * call below uses.
     */
    public OWNFTConfirmationPresenter(final ApiDelegate apiDelegate, final Gson gson) {
        this.baseRepository = apiDelegate;
        this.gson = gson;
        Logger.d("GenericConfirmationPresenter:: ");
    }

    @Override
    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    @Override
    public void setIntrabankResiliencyEnabled(boolean intrabankResiliencyEnabled) {
        this.intrabankResiliencyEnabled = intrabankResiliencyEnabled;
    }

    @Override
    public void setAmountFlagged(boolean amountFlagged) {
        this.amountFlagged = amountFlagged;
    }

    @Override
    public void delayIntrabankPolling(final Details details) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the first polling call is deferred by 500 ms.
        new Handler().postDelayed(() -> startIntrabankPolling(details), 500);
    }

    /**
     * Handles the response of the make-pay-transfer submission.
     *
     * @param baseResponse the base response
     */
    @Override
    public void handleTransferResponse(@NonNull final BaseResponse baseResponse) {
        Logger.d("makePayTransferSubmit response %s", baseResponse.toString());
        // The transfer result arrives as the twoFAElevationInput JSON. Gson returns null for a
        // null element, which takes the first branch and fails the transfer without hiding
        // progress or showing a message.
        final JsonObject object = baseResponse.getTwoFAElevationInput();
        final Details details = gson.fromJson(object, Details.class);
        if (details == null) {
            getView().onTransferFailed();
            return;
        } else if ("0000".equalsIgnoreCase(details.getStatusCode())) {
            if (details.getTransactionDetails() == null) {
                getView().hideProgress();
                getView().onError(details.statusMsg);
                getView().onTransferFailed();
            } else {
                // Polling needs both the resiliency flag and the rules. For example, with the flag
                // true and isPollingRequired(amountFlagged) true, the details are shown only
                // through the polling callback; in any other case they are shown at once.
                if (intrabankResiliencyEnabled && rules.isPollingRequired(amountFlagged)) {
                    delayIntrabankPolling(details);
                } else {
                    getView().showTransferDetails(details);
                }
            }
        } else {
            getView().hideProgress();
            getView().onError(details.getStatusMsg());
            getView().onTransferFailed();
        }
    }

    /**
     * Submits a make-pay-transfer request that carries only the payee id and the resiliency flags.
     * The view learns the outcome through handleTransferResponse or the error consumer.
     */
    @Override
    public void checkFxRate(final String pPayeeId, final String accountNumber, final String fastEligibleMax) {
        Logger.d(" payeeId : " + pPayeeId);
        final MakePayTransferSubmitRequest exchangeCheckRequest = new MakePayTransferSubmitRequest();
        exchangeCheckRequest.setPayeeId(pPayeeId);

        // Worked case: intrabankResiliencyEnabled false, rules flow disabled and transferRules
        // enabled for fastEligibleMax sets both flags to "true". intrabankResiliencyEnabled true
        // on its own sets only the first. Flags that are not set stay unset rather than "false".
        if (intrabankResiliencyEnabled || rules.isResiliencyFlowEnabled() || transferRules.isResiliencyFlowEnabledFor(fastEligibleMax)) {
            exchangeCheckRequest.setEnableIntrabankResiliency("true");
        }

        if (rules.isResiliencyFlowEnabled() || transferRules.isResiliencyFlowEnabledFor(fastEligibleMax))
            exchangeCheckRequest.setIsFCCAIntraBankResiliencyFlowEnabled("true");


        // Registered with addDisposable so the subscription is tracked with the presenter's other
        // work.
        this.addDisposable(baseRepository.makePayTransferSubmit(exchangeCheckRequest)
                .subscribe(
                        new BaseResponseConsumer<BaseResponse>(true, getView()) {
                            @Override
                            public void process(@NonNull final BaseResponse baseResponse) throws Exception {
                                // Without resiliency, or when the rules do not require polling, the
                                // transfer result is final here, so the payee-list refresh flag and
                                // the dashboard refresh happen now. When polling runs, this class
                                // refreshes only in onPollingSuccess.
                                if (!intrabankResiliencyEnabled || !rules.isPollingRequired(amountFlagged)) {
                                    MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
                                    refreshDashboard(true, true);
                                }
                                handleTransferResponse(baseResponse);
                            }
                        },
                        new ErrorConsumer(getView()) {
                            @Override
                            public void handleException(Throwable response) {
                                // The base handler runs first, then the view gets the throwable's
                                // message and the failure callback. No dashboard refresh happens
                                // on this path.
                                super.handleException(response);
                                Logger.d("makePayTransferSubmit:: failed ");
                                OWNFTConfirmationPresenter.this.getView().onError(response.getMessage());
                                OWNFTConfirmationPresenter.this.getView().onTransferFailed();
                            }
                        }));
    }

    @Override
    public void submitFxRate(final FXRateSubmitRequest fxRateSubmitRequest, final boolean isWLACreditEnabled) {
        // Uses trackDisposable, which only forwards to addDisposable.
        this.trackDisposable(baseRepository.submitFxRate(fxRateSubmitRequest, isWLACreditEnabled)
                .subscribe(
                        new BaseResponseConsumer<com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FXRateSubmitResponse>(true, getView()) {

                            @Override
                            public void process(@NonNull final FXRateSubmitResponse fxRateSubmitResponse) throws Exception {
                                // A response without a transaction reference number is treated as
                                // failed. It shows the generic submission error with an empty
                                // correlation id, and no refresh takes place.
                                if (fxRateSubmitResponse == null || fxRateSubmitResponse.getTransactionReferenceNumber() == null) {
                                    OWNFTConfirmationPresenter.this.getView().showSubmissionError(null, "", null);
                                } else {
                                    // The refresh happens only for a submission that has a
                                    // reference number, before the response is mapped to an
                                    // ExchangeCurrencyResult for the view.
                                    MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
                                    refreshDashboard(true, true);
                                    OWNFTConfirmationPresenter.this.getView().showExchangeResult(toExchangeResult(fxRateSubmitResponse));
                                }
                            }
                        },
                        new ErrorConsumer(getView()) {

                            @Override
                            public void handleException(final Throwable throwable) {
                                // The finally block runs on every path, including the early
                                // returns and the catch, so the log line and onTransferFailed
                                // happen exactly once per error.
                                try {
                                    // Only HTTP-kind RetrofitExceptions have a server body to
                                    // parse. Network and other failures get the generic error with
                                    // no correlation id.
                                    if (!(throwable instanceof RetrofitException) ||
                                            RetrofitException.Kind.HTTP != ((RetrofitException) throwable).getKind()) {
                                        OWNFTConfirmationPresenter.this.getView().showSubmissionError(null, "", null);
                                        return;
                                    }

                                    // Reading the error body can throw, as can a missing body, the
                                    // header lookup or the JSON parse. Any such exception lands in
                                    // catch, which shows the generic error with an empty
                                    // correlation id even if one was already read.
                                    String responseErrorMessage = ((RetrofitException) throwable).getResponse()
                                            .errorBody().string();
                                    String correlationId = ((RetrofitException) throwable).getResponse().raw()
                                            .request().headers().get("X-CorrelationId");
                                    // A missing or empty X-CorrelationId request header becomes an
                                    // empty string, so the view is never given null for it.
                                    correlationId = (StringUtils2.isEmpty(correlationId)) ? "" : correlationId;
                                    if (StringUtils2.isEmpty(responseErrorMessage)) {
                                        OWNFTConfirmationPresenter.this.getView().showSubmissionError(null, correlationId, null);
                                        return;
                                    }
                                    JSONObject object = new JSONObject(responseErrorMessage);
                                    // optString returns an empty string when code is absent, which
                                    // falls to default with errorCode "". getString for E0011 and
                                    // E0052 throws if message is missing, sending control to
                                    // catch.
                                    String errorCode = object.optString("code");
                                    switch (errorCode) {
                                        case "E0011":
                                        case "E0052":
                                            OWNFTConfirmationPresenter.this.getView().showSubmissionError(object.getString("message"), correlationId, errorCode);
                                            break;
                                        // Example: a body of {"code":"V001"} shows the localized
                                        // max_wallet_amount_msg with the header's correlation id
                                        // and code V001. E0012 passes the code itself as the
                                        // message text.
                                        case "INSUFFICIENT_BALANCE":
                                        case "V001":
                                            OWNFTConfirmationPresenter.this.getView().showSubmissionError(
                                                    OWNFTConfirmationPresenter.this.getView().getAppString(StringRes.max_wallet_amount_msg),
                                                    correlationId, errorCode);
                                            break;
                                        case "E0012":
                                            OWNFTConfirmationPresenter.this.getView().showSubmissionError("E0012", correlationId, errorCode);
                                            break;
                                        default:
                                            OWNFTConfirmationPresenter.this.getView().showSubmissionError(null, correlationId, errorCode);
                                            break;
                                    }
                                } catch (Exception e) {
                                    OWNFTConfirmationPresenter.this.getView().showSubmissionError(null, "", null);
                                    return;
                                } finally {
                                    Logger.d("FXRates Submission:: failed ");
                                    OWNFTConfirmationPresenter.this.getView().onTransferFailed();
                                }
                            }
                        }));
    }

    public final void startIntrabankPolling(final Details details) {

        // Shows progress, then hands polling to the repository. The intervals come from the
        // pollingForIntrabankTransfers config entry, the status request is keyed by the host
        // transaction id with the INTRA BANK label, and the callback below receives the results
        // together with details.
        getView().showProgress("");
        baseRepository.startTransactionPolling(PollingIntervals.fromConfig(rules.getConfig("pollingForIntrabankTransfers")),
                intrabankCallback(details), details,
                PollingIntervals.statusRequest(details.getHostTransactionId()
                        , "INTRA BANK"), PollingIntervals.defaults());
    }

    @NonNull
    public final PollingCallback intrabankCallback(final Details details) {
        // The pending and timeout callbacks handle results the same way: hide progress, honour
        // stopped, then copy the enquiry's timestamp and status into the captured details and
        // redisplay them. A result of any other type only hides progress.
        return new PollingCallback() {
            @Override
            public <T> void onPollingPending(T result) {
                getView().hideProgress();
                if (stopped) {
                    getView().onPollingAborted();
                    return;
                }
                if (result instanceof TransactionStatusEnquiryResponse) {
                    final TransactionStatusEnquiryResponse response = (TransactionStatusEnquiryResponse) result;
                    details.setIntraBankTimeStamp(response.getTimestamp());
                    details.setIntraBankPollingStatus(response.getStatus());
                    getView().showTransferDetails(details);
                }
            }

            @Override
            public <T> void onPollingTimeout(T result) {
                getView().hideProgress();
                if (stopped) {
                    getView().onPollingAborted();
                    return;
                }
                if (result instanceof TransactionStatusEnquiryResponse) {
                    final TransactionStatusEnquiryResponse response = (TransactionStatusEnquiryResponse) result;
                    details.setIntraBankTimeStamp(response.getTimestamp());
                    details.setIntraBankPollingStatus(response.getStatus());
                    getView().showTransferDetails(details);
                }
            }

            @Override
            public <T> void onPollingSuccess(T t, T o1) {
                // Success ignores stopped. It performs the payee-list flag and dashboard refresh
                // that checkFxRate skipped when polling was required, and it casts its two
                // arguments to Details and TransactionStatusEnquiryResponse, throwing
                // ClassCastException if other types arrive.
                getView().hideProgress();
                MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
                refreshDashboard(true, true);
                final Details details1 = (Details) t;
                final TransactionStatusEnquiryResponse response = (TransactionStatusEnquiryResponse) o1;
                details1.setIntraBankTimeStamp(response.getTimestamp());
                details1.setIntraBankPollingStatus(response.getStatus());
                getView().showTransferDetails(details1);
            }

            @Override
            public void onPollingError(final Throwable throwable) {
                // An error only aborts; the progress shown by startIntrabankPolling is not hidden
                // here.
                getView().onPollingAborted();
            }
        };
    }

    @Override
    public void startPollingAfterDelay(final String transactionId) {
        // The integer from startInitialDelay is only logged. After the delay, one status-enquiry
        // loop starts for the given transaction id, and a delay error is reported as a failed
        // enquiry.
        this.addDisposable(this.baseRepository.startInitialDelay(3)
                .subscribe(integer -> onInitialDelayCompleted(transactionId, integer), this::onInitialDelayError));

    }

    public final void onInitialDelayCompleted(final String transactionId, final Integer integer) throws Exception {
        Logger.d("Initial delay completed for " + integer);
        pollTransactionStatus(transactionId);
    }

    public void pollTransactionStatus(final String transactionId) {
        // repeatWhen resubscribes to the enquiry each time it completes, paced by retryDelayed.
        // takeUntil passes the first non-204 response and then completes, and filter drops the
        // 204s, so the view sees at most one code. Example: 204, 204, 200 gives one call with 200
        // after two 3 second waits, while three 204s end in FastFTRetryAttemptsExceededException.
        // An enquiry error skips the repeat and goes straight to onPollError.
        this.addDisposable(this.baseRepository.enquireFxTransactionStatus(transactionId)
                .repeatWhen(observable -> retryDelayed(observable))
                .takeUntil((io.reactivex.functions.Predicate<FxTransactionStatusEnquireResponse>) (transactionStatusEnquireResponse -> isNotNoContent(transactionStatusEnquireResponse)))
                .filter(fxTransactionStatusEnquireResponse -> isNotNoContentResult(fxTransactionStatusEnquireResponse))
                .subscribe(this::onStatusPolled, this::onPollError));
    }

    /**
     * Filter predicate for pollTransactionStatus: true for any response code except 204,
     * HTTP_NO_CONTENT.
     */
    public static boolean isNotNoContentResult(final FxTransactionStatusEnquireResponse fxTransactionStatusEnquireResponse)
            throws Exception {
        return HttpURLConnection.HTTP_NO_CONTENT != fxTransactionStatusEnquireResponse.getResponseCode();
    }

    /**
     * Receives only the final non-204 response and forwards just its response code.
     */
    public final void onStatusPolled(final FxTransactionStatusEnquireResponse fxTransactionStatusEnquireResponse)
            throws Exception {
        getView().onTransactionStatusReceived(fxTransactionStatusEnquireResponse.getResponseCode());
    }

    /**
     * Handles enquiry errors and FastFTRetryAttemptsExceededException alike. The view is told
     * before the message is logged.
     */
    public final void onPollError(final Throwable throwable) throws Exception {
        getView().onStatusEnquiryFailed();
        Logger.error(throwable.getMessage());
    }

    /**
     * Stop predicate for takeUntil. It applies the same test as isNotNoContentResult, so the item
     * that ends polling is also the one the filter lets through.
     */
    public static boolean isNotNoContent(final FxTransactionStatusEnquireResponse transactionStatusEnquireResponse) throws Exception {
        return HttpURLConnection.HTTP_NO_CONTENT != transactionStatusEnquireResponse.getResponseCode();
    }

    /**
     * An initial-delay failure skips polling entirely and reports the same failure as a polling
     * error.
     */
    public final void onInitialDelayError(final Throwable throwable) throws Exception {
        getView().onStatusEnquiryFailed();
    }

    // Repeats after a 3 second delay and fails once the third attempt is reached.
    public final <T> ObservableTransformer retryTransformer(final int start, final int count) {
        // Built once, but each apply call still creates a fresh Observable.range, so every compose
        // gets its own attempt counter.
        if (retryTransformer == null) {
            retryTransformer = new ObservableTransformer<T, Long>() {
                @Override
                public ObservableSource<Long> apply(Observable<T> oObservable) {
                    // zip pairs each repeat notification with the next number in the range and
                    // discards the notification itself, so the n-th completion yields start + n -
                    // 1.
                    return oObservable.zipWith(Observable.range(start, count), new BiFunction<T, Integer, Integer>() {
                        @Override
                        public Integer apply(T t, Integer integer) throws Exception {
                            return integer;
                        }
                    }).flatMap(new Function<Integer, ObservableSource<Long>>() {
                        @Override
                        public ObservableSource<Long> apply(Integer integer) throws Exception {
                            // With start 1, notifications 1 and 2 wait 3 seconds before
                            // resubscribing, and notification 3 emits the exceeded error instead
                            // of repeating.
                            if (integer >= 3) {
                                return Observable.error(new FastFTRetryAttemptsExceededException("Attempts Exceeded"));
                            } else {
                                return Observable.timer(3L, TimeUnit.SECONDS);
                            }
                        }
                    });
                }
            };
        }
        return retryTransformer;

    }

    public final ObservableSource retryDelayed(final Observable observable) throws Exception {
        // Counts from 1 with at most three values, in line with the threshold of 3 in the
        // transformer.
        return observable.compose(retryTransformer(1, 3));
    }

    @Override
    public void showPreview(boolean isWLAFT) {
        // The preview is stored as a JSON string in settings under own_transfer_preview. If it is
        // absent, Gson returns null for a null string and null reaches loadPreview.
        final String previewDetails = (String) MBApplication.getSettings().get("own_transfer_preview");
        final TransferPreview transferPreview = gson.fromJson(previewDetails, TransferPreview.class);
        loadPreview(this.baseRepository, getView(), transferPreview, intrabankResiliencyEnabled, isWLAFT);
    }

    /**
     * Called on the main thread through observeOn in fetchAccountDetails, for real and placeholder
     * maps alike.
     */
    public final void showBalances(HashMap<String, String> map) {
        getView().hideProgress();
        getView().showWalletBalances(map);
    }

    /**
     * Used by onErrorReturn, so a failure of either account request shows the placeholder for both
     * sides.
     */
    public static HashMap buildEmptyBalanceMap(String balanceUnavailable, Throwable error) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("FromWalletBalance", balanceUnavailable);
        map.put("ToWalletBalance", balanceUnavailable);
        return map;
    }

    /**
     * Each side falls back to the placeholder on its own. For example, a from account with
     * accountInfo balance 250.00 and a null to account give From 250.00 and To set to the
     * placeholder.
     */
    public static HashMap buildBalanceMap(String balanceUnavailable, CASADetails fromCasaDetails, CASADetails toCasaDetails) throws Exception {
        HashMap<String, String> map = new HashMap<>();
        if (fromCasaDetails != null && fromCasaDetails.getAccountInfo() != null) {
            map.put("FromWalletBalance", fromCasaDetails.getAccountInfo().getAvailableBalance());
        } else {
            map.put("FromWalletBalance", balanceUnavailable);
        }
        if (toCasaDetails != null && toCasaDetails.getAccountInfo() != null) {
            map.put("ToWalletBalance", toCasaDetails.getAccountInfo().getAvailableBalance());
        } else {
            map.put("ToWalletBalance", balanceUnavailable);
        }
        return map;
    }

    @Override
    public void fetchAccountDetails(AccountDetailRequest fromAccountRequest, AccountDetailRequest toAccountRequest, String balanceUnavailable) {
        getView().showProgress("");
        // Both requests subscribe on the io scheduler, so they run in parallel, and zip waits for
        // both. On error, doOnError hides progress and onErrorReturn substitutes the placeholder
        // map, so errors reach the subscriber as a map and no error handler is passed.
        this.addDisposable(
                Observable.zip(
                        this.baseRepository.getAccountDetails(fromAccountRequest).toObservable().subscribeOn(Schedulers.io()),
                        this.baseRepository.getAccountDetails(toAccountRequest).toObservable().subscribeOn(Schedulers.io()),
                        (fromCasaDetails, toCasaDetails) -> buildBalanceMap(balanceUnavailable, fromCasaDetails, toCasaDetails)
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> hideProgressOnError(throwable))
                        .onErrorReturn(throwable -> buildEmptyBalanceMap(balanceUnavailable, throwable))
                        .subscribe(
                                map -> showBalances(map)));
    }

    /**
     * Error side effect only; showBalances hides progress again when the placeholder map arrives.
     */
    public final void hideProgressOnError(Throwable throwable) throws Exception {
        getView().hideProgress();
    }

    @Override
    public void trackDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public HashMap buildTransferMap(BaseResponse response, TransferPreview transferPreview) {
        // Delegates to TransferPreviewHelper and passes this presenter along.
        return TransferPreviewHelper.buildTransferMap(this, response, transferPreview);
    }

    @Override
    public void getFxRateWithFlag(FlexiFXCPRequest flexiFXCPRequest, boolean isWLACcreditEnabled) {
        // Uses the presenter's repository and current view.
        fetchFxRate(this.baseRepository, getView(), flexiFXCPRequest, isWLACcreditEnabled);
    }

    public void fetchFxRate(ApiDelegate apiDelegate, MvpView mvpView, FlexiFXCPRequest flexiFXCPRequest, boolean isWLACreditEnabled) {
        // Delegates to FlexiFxCpHelper with this presenter as the first argument.
        FlexiFxCpHelper.fetchFxRate(this, apiDelegate, mvpView, flexiFXCPRequest, isWLACreditEnabled);
    }

    public void loadPreview(ApiDelegate apiDelegate, com.lorsatix.android.framework.ui.common.MvpView mvpView, TransferPreview transferPreview, boolean isIntraBankResiliencyEnabled, boolean isWLACreditEnabled) {
        // Delegates to TransferPreviewHelper with this presenter as the first argument.
        TransferPreviewHelper.loadPreview(this, apiDelegate, mvpView, transferPreview, isIntraBankResiliencyEnabled, isWLACreditEnabled);
    }

    public static com.lorsatix.exchange_currency.models.ExchangeCurrencyResult mapExchangeResult(OWNFTConfirmationPresenter forecastPresenters, com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FXRateSubmitResponse fXRateSubmitResponse) {
        // Static wrapper around the given presenter's toExchangeResult.
        return forecastPresenters.toExchangeResult(fXRateSubmitResponse);
    }

    public final com.lorsatix.exchange_currency.models.ExchangeCurrencyResult toExchangeResult(final com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FXRateSubmitResponse rateSubmitResponse) {
        // Copies code, message, reference number, status and timestamp. The argument must be
        // non-null, which submitFxRate checks before calling.
        final com.lorsatix.exchange_currency.models.ExchangeCurrencyResult result = new com.lorsatix.exchange_currency.models.ExchangeCurrencyResult();
        result.setCode(rateSubmitResponse.getCode());
        result.setMessage(rateSubmitResponse.getMessage());
        result.setTransactionReferenceNumber(rateSubmitResponse.getTransactionReferenceNumber());
        result.setTransactionStatus(rateSubmitResponse.getTransactionStatus());
        result.setTimestamp(rateSubmitResponse.getTimestamp());
        return result;
    }

    /**
     * A non-static inner class, so each instance holds its presenter. It is the error that ends FX
     * status polling after the third attempt.
     */
    public class FastFTRetryAttemptsExceededException extends RuntimeException {
        public FastFTRetryAttemptsExceededException(final String message) {
            super(message);
        }
    }
}
