/*
 * Confirms a FAST transfer to another local bank and moves on to FastCompletionActivity, passing
 * the shared transferDetails map, the transaction details and the summary items. When the
 * resiliency flag is on and the transfer is an immediate FAST one, the loader button submits
 * through the presenter. The requestStatus of the completion response then chooses between polling
 * (SUBMITTED), opening completion directly (REVIEW/REJECTED), or an error dialog. Polling
 * callbacks write the status, reference and failure reason onto transactionDetails and
 * transferDetails before opening completion. On the other path, showDetails and showNonFastDetails
 * either park their details for onAnimationEnd, which uses transactionReady to pick a completion
 * route, or open completion at once. awaitingResult and timeoutHandler are the shared state that
 * gate back navigation and hold the pending polling timeout.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.otherlocalbanks.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.StringUtils;
import common.TokenStore;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.NonFastDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferCompletionResponse;
import com.lorsatix.sg.syviro.models.polling.TransactionStatusEnquiryResponse;
import com.lorsatix.sg.syviro.ui.animation.LoaderButton;
import com.lorsatix.sg.syviro.ui.dialog.PlaneProgressbar;
import com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base.BaseConfirmationActivity;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;
import com.google.gson.Gson;

import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;
import app.transfer.FastTransferPresenter;
import app.transfer.FastTransferView;

import analytics.AnalyticsTracker;

import resources.LayoutIds;
import resources.StringRes;

import logging.Logger;

import errors.ErrorResponse;

import polling.PollingCallback;
import polling.PollingIntervals;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class FastConfirmActivity extends BaseConfirmationActivity<FastTransferPresenter> implements FastTransferView, PlaneProgressbar.AnimationEndListener {
    /**
     * Set by showDetails or showTransferSuccess, then mutated by the polling callbacks before
     * openCompletionScreen sends it as the "data" extra.
     */
    public Details transactionDetails;
    /**
     * Held while the plane animation runs; onAnimationEnd opens it when transactionReady is false.
     */
    public NonFastDetails pendingDetails;
    /**
     * Decides onAnimationEnd's route: showDetails sets it true (Details), showNonFastDetails sets
     * it false (NonFastDetails).
     */
    public boolean transactionReady;
    /**
     * Copied into transferDetails as "response_time_date" on completion; it stays null if
     * showDetails never ran.
     */
    public String responseTimeDate;
    public ImageView backNavButton;
    /**
     * A new Handler is created on each schedulePollingTimeout call, so clearTimeout only cancels
     * callbacks posted on the latest one.
     */
    public Handler timeoutHandler;

    /**
     * True from a loader tap until an outcome is handled; while true on the resilient FAST path,
     * back presses are consumed.
     */
    public boolean awaitingResult = false;
    /**
     * Once the elevation step reports back, back presses are allowed again even while awaiting;
     * onSubmitComplete resets it.
     */
    public boolean backFromElevation = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, FastConfirmActivity.class);
    }

    private void trackPageView() {
        new AnalyticsTracker.Builder()
                .put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", "login:transfer:pre_arranged:local:other_banks:verify")
                .put("app.page.category.subCategory1", "transfer")
                .put("app.page.category.subCategory2", "transfer:pre_arranged")
                .put("app.service.category.primaryCategory", "local_bank")
                .put("app.service.serviceInfo.service", "transfers:local_transfer_other_bank_account")
                .put("app.service.category.serviceType", "transfers")
                .put("app.form.name", "transfer-funds-to-another-bank-account")
                .put("app.form.stepDetail", "sg:transfer-funds-to-another-bank-account:step2:verify").build().trackWithoutContext(false);
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_ownftconfirmation;
    }


    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        super.setUpActivityUI(intent, savedInstanceState);
        backNavButton = navigationBar.getBackNavBtn();
        setupLoaderButton();
    }

    private void setupLoaderButton() {

        // A missing "isFastImmediate" key defaults to "Immediate". For example, transferType
        // "fast" with no such key shows the loader button when the flag is on.
        String transferType = transferDetails.get("transferType");
        String fastImmediate=transferDetails.containsKey("isFastImmediate")?transferDetails.get("isFastImmediate"):"Immediate";
        presenter.setScheduleType(fastImmediate);
        // The loader button replaces nextButton only when the flag is on, the type is FAST
        // (case-insensitive) and the presenter's schedule type is "Immediate"; otherwise the
        // screen keeps nextButton.
        if (PaymentCertaintyUtil.isFastResiliencyEnabled() && StringUtils.isNotEmpty(transferType)
                && "FAST".equalsIgnoreCase(transferType)
                &&"Immediate".equalsIgnoreCase(presenter.getScheduleType())) {
            loaderButton.setText(getString(StringRes.transfer_now));
            nextButton.setVisibility(View.GONE);
            loaderButton.setVisibility(View.VISIBLE);
            loaderButton.setOnClickListener(new ThrottledClickListener(this::onLoaderClick));
        }
    }

    @Override
    public void showNonFastDetails(NonFastDetails details) {
        // isSubmitting lets onActivityResume re-route to completion later. If the plane progress
        // is cancelable, the details are parked and onAnimationEnd opens them; otherwise they open
        // now.
        isSubmitting = true;
        if(PlaneProgressbar.showCancelable) {
            transactionReady = false;
            pendingDetails = details;
            showPlaneProgress("", this, true);
        } else {
            openNonFastCompletion(details);
        }
    }

    /**
     * Removes every pending callback on the current timeoutHandler, so a queued onPollingTimeout
     * will not fire.
     */
    public final void clearTimeout() {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Counts as pending unless txnStatusMsg is "Rejected" or statusCode is "0000". For example,
     * code "9999" with message "Success" is pending, while "Rejected" is never pending, whatever
     * the code.
     */
    public final boolean isPendingStatus(Details details) {
        return !"Rejected".equalsIgnoreCase(details.getTxnStatusMsg()) && !"0000".equalsIgnoreCase(details.getStatusCode());
    }

    @Override
    public String getTransferType() {
        return "FAST";
    }

    public final void handleTransactionDetails(Details details) {
        if (null != transferDetails) {
            // A pending status that carries a message keeps the user here with an alert. Every
            // other case, rejected ones included, records the time and host id and opens
            // completion.
            if(isPendingStatus(details) && !TextUtils.isEmpty(details.getStatusMsg())) {
                hidePlaneProgress();
                showAlertDialog(details.getStatusMsg());
            } else {
                transferDetails.put("response_time_date", responseTimeDate);
                transferDetails.put("transId", details.getHostTransactionId());
                Intent completionIntent = new Intent(this, FastCompletionActivity.class);
                completionIntent.putExtra("data", details);
                completionIntent.putExtra("applyData", summaryItems);
                completionIntent.putExtra("map", transferDetails);
                startActivity(completionIntent);
            }
        }
        else{
            // With a null map nothing is opened; the screen stays as it is.
            Logger.logMessage("map is null: ");
        }
    }

    @Override
    public void showTransferSuccess(FastTransferCompletionResponse response, Details details) {
        transactionDetails = details;
        // Only status code "0000" continues to handleCompletionResponse. A null detail or any
        // other code resets the loading state and reports the detail's statusMsg, or a generic
        // message when that is empty.
        if (details != null && details.getStatusCode() != null && details.getStatusCode().equalsIgnoreCase("0000")) {
            handleCompletionResponse(response);
        } else {
            awaitingResult = false;
            setLoadingUi(false);
            onError(details != null && StringUtils.isNotEmpty(details.getStatusMsg()) ? details.getStatusMsg() : getString(StringRes.something_went_wrong));
        }
    }

    /**
     * Builds the text shown when polling fails. For an HTTP error it returns the parsed error
     * body's message when that body's code is not "0000" and the message is non-empty. A NETWORK
     * error gives the no-internet text. Every other case falls back to the payment-certainty
     * failure text.
     */
    public final String errorMessageFor(Throwable error) {
        String defaultMessage = getString(StringRes.payment_certainty_fail_alert_body);
        try {
            if (error instanceof RetrofitException) {
                RetrofitException wrappedException = (RetrofitException) error;
                switch (wrappedException.getKind()) {
                    case HTTP:
                        // try-with-resources closes the error body after reading. If parsing
                        // throws, for example because getCode() is null, the outer catch logs it
                        // and the default message is returned.
                        try (ResponseBody errorBody = wrappedException.getResponse().errorBody()) {
                            try {
                                // A null body yields null JSON, and Gson returns null for null
                                // input, so the default message is kept.
                                String errorBodyJson = errorBody != null ? errorBody.string() : null;
                                ErrorResponse errorElement = new Gson().fromJson(errorBodyJson, ErrorResponse.class);
                                if (errorElement != null) {
                                    if(!errorElement.getCode().equalsIgnoreCase("0000")
                                            && StringUtils.isNotEmpty(errorElement.getMessage())) {
                                        return errorElement.getMessage();
                                    }
                                }
                            } catch (IOException e) {
                                Logger.logThrowable(e);
                            }
                        } break;
                    case NETWORK:
                        defaultMessage = getString(StringRes.error_msg_no_internet);
                        break;
                    default:
                        defaultMessage = getString(StringRes.payment_certainty_fail_alert_body);
                 break;
                }
            }
        } catch (Exception ex) {
            Logger.logThrowable(ex);
        }
        return defaultMessage;
    }

    /**
     * Generic so that any response can be passed; only a FastTransferCompletionResponse with a
     * non-empty statusMsg supplies its own text.
     */
    public final <T> String getResponseErrorMessage(T response) {
        if(response instanceof FastTransferCompletionResponse) {
            FastTransferCompletionResponse fastTransferCompletionResponse = (FastTransferCompletionResponse) response;
            if (StringUtils.isNotEmpty(fastTransferCompletionResponse.getStatusMsg())) {
                return fastTransferCompletionResponse.getStatusMsg();
            }
        }
        return getString(StringRes.something_went_wrong);
    }

    public final PollingCallback createPollingCallback() {
        // Given to presenter.submitTransfer. onFailure marks the transfer REJECTED and shows a
        // dialog without leaving the screen. The other three callbacks copy the status, reference
        // and failure reason, then open completion. They cast their arguments to
        // TransactionStatusEnquiryResponse, so any other type throws ClassCastException.
        return new PollingCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                // The timeout is cleared first, so a late onPollingTimeout cannot reopen the
                // progress after the error dialog appears.
                clearPendingTimeout(FastConfirmActivity.this);
                setTransactionStatus(FastConfirmActivity.this, PaymentCertaintyUtil.TransactionFinalStatus.REJECTED.name());
                setAwaitingResult(FastConfirmActivity.this, false);
                hidePlaneProgress();
                showDialogFromCallback(FastConfirmActivity.this, FastConfirmActivity.this.getResources().getString(StringRes.payment_certainty_fail_alert_title), errorMessageOf(FastConfirmActivity.this, throwable));
            }

            @Override
            public <T> void onSuccess(T response) {
                TransactionStatusEnquiryResponse statusResponse = (TransactionStatusEnquiryResponse) response;
                if (StringUtils.isNotEmpty(statusResponse.getFailureReason())) {
                    getTransactionDetails(FastConfirmActivity.this).setTxnFailureReason(statusResponse.getFailureReason());
                }
                setTransactionStatus(FastConfirmActivity.this, statusResponse.getTransactionStatus());
                if (StringUtils.isNotEmpty(statusResponse.getTransactionReference())) {
                    getTransactionDetails(FastConfirmActivity.this).setHostTransactionId(statusResponse.getTransactionReference());
                }
                // finishPolling hides the progress and clears awaitingResult before completion
                // opens; openCompletionScreen then cancels the timeout.
                finishPolling(FastConfirmActivity.this);
                finishWithCompletion(FastConfirmActivity.this);
            }

            @Override
            public <T> void onStatus(T response) {
                TransactionStatusEnquiryResponse statusResponse = (TransactionStatusEnquiryResponse) response;
                setTransactionStatus(FastConfirmActivity.this, statusResponse.getTransactionStatus());
                if (StringUtils.isNotEmpty(statusResponse.getTransactionReference())) {
                    getTransactionDetails(FastConfirmActivity.this).setHostTransactionId(statusResponse.getTransactionReference());
                }
                if (StringUtils.isNotEmpty(statusResponse.getFailureReason())) {
                    getTransactionDetails(FastConfirmActivity.this).setTxnFailureReason(statusResponse.getFailureReason());
                }
                finishPolling(FastConfirmActivity.this);
                finishWithCompletion(FastConfirmActivity.this);
            }

            @Override
            public <T> void onResult(T submitResponse, T statusResponse) {
                // Unlike onSuccess and onStatus, the failure reason here goes into statusMsg, and
                // nothing is copied unless the submit response is a
                // FastTransferCompletionResponse; completion opens regardless.
                if(submitResponse instanceof FastTransferCompletionResponse) {
                    TransactionStatusEnquiryResponse fastStatusResponse = (TransactionStatusEnquiryResponse) statusResponse;
                    setTransactionStatus(FastConfirmActivity.this, fastStatusResponse.getTransactionStatus());
                    if (StringUtils.isNotEmpty(fastStatusResponse.getFailureReason())) {
                        getTransactionDetails(FastConfirmActivity.this).setStatusMsg(fastStatusResponse.getFailureReason());
                    }
                    if (StringUtils.isNotEmpty(fastStatusResponse.getTransactionReference())) {
                        getTransactionDetails(FastConfirmActivity.this).setHostTransactionId(fastStatusResponse.getTransactionReference());
                    }
                }

                finishPolling(FastConfirmActivity.this);
                finishWithCompletion(FastConfirmActivity.this);
            }
        };
    }

    public final void scheduleResetLoader() {
        // 5000 ms after a tap the loader is reset on the main thread, whatever state the
        // submission is in.
        new Handler(Looper.getMainLooper()).postDelayed(() -> resetLoading(), 5000);
    }

    public final void scheduleLoading(boolean shouldLoad) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one; loading changes 300 ms later.
        new Handler().postDelayed(() -> setLoadingState(shouldLoad), 300);
    }

    public final void resetLoading() {
        setLoadingUi(false);
    }

    public final void setLoadingState(boolean shouldLoad) {
        setLoadingUi(shouldLoad);
    }

    /**
     * On loader button click, call submit using new logic
     */
    public final void onLoaderClick(View view) {
        // An empty session token forces logout instead of submitting.
        if(StringUtils.isEmpty(TokenStore.getInstance().getToken())) {
            forceLogout();
        } else {
            awaitingResult = true;
            setLoadingUi(true);
            scheduleResetLoader();
            proceedWithTransfer(transferDetails.get("payeeId"));
            // Loading is shown and a reset is scheduled before the submit call; the button is
            // disabled afterwards so it cannot be tapped again.
            PaymentCertaintyUtil.disableButton(loaderButton);
        }
    }

    @Override
    public void showDetails(Details details, String responseTimeDate) {
        isSubmitting = true;
        this.responseTimeDate = responseTimeDate;
        // This activity is passed as the animation-end listener. A rejected or
        // pending-with-message result passes false as the last argument and other results pass
        // true, but either way onAnimationEnd ends in handleTransactionDetails.
        if(PlaneProgressbar.showCancelable) {
            transactionReady = true;
            transactionDetails = details;

            boolean isPendingStatus = isPendingStatus(details);
            if ("Rejected".equalsIgnoreCase(details.getTxnStatusMsg())) {
                //Reject
                showPlaneProgress("", this, false);
            } else {
                if(isPendingStatus && !TextUtils.isEmpty(details.getStatusMsg())) {
                    //Error
                    showPlaneProgress("", this, false);
                } else {
                    showPlaneProgress("", this, true);
                }
            }
        } else {
            handleTransactionDetails(details);
        }
    }

    /**
     * These static forwarders let the anonymous PollingCallback reach instance members through an
     * explicit activity reference.
     */
    public static Details getTransactionDetails(FastConfirmActivity confirmationActivity) {
        return confirmationActivity.transactionDetails;
    }

    public static void setAwaitingResult(FastConfirmActivity confirmationActivity, boolean value) {
        confirmationActivity.awaitingResult = value;
    }

    public static void clearPendingTimeout(FastConfirmActivity confirmationActivity) {
        confirmationActivity.clearTimeout();
    }

    public static String errorMessageOf(FastConfirmActivity confirmationActivity, Throwable throwable) {
        return confirmationActivity.errorMessageFor(throwable);
    }

    public static void finishWithCompletion(FastConfirmActivity confirmationActivity) {
        confirmationActivity.openCompletionScreen();
    }

    public static void showDialogFromCallback(FastConfirmActivity confirmationActivity, String title, String message) {
        confirmationActivity.showErrorDialog(title, message);
    }

    public static void finishPolling(FastConfirmActivity confirmationActivity) {
        confirmationActivity.hideProgressAndReset();
    }

    public static void setTransactionStatus(FastConfirmActivity confirmationActivity, String status) {
        confirmationActivity.putTransactionStatus(status);
    }

    public final void onPollingTimeout() {
      
        checkPollingStatus();
    }

    public final void checkPollingStatus() {
        // Shows the plane progress only if a result is still awaited when the timeout fires; the
        // arguments are passed as strings. Loading is reset 300 ms later in both cases.
        if (awaitingResult) {
            showPlaneProgress("", String.valueOf(false), String.valueOf(PaymentCertaintyUtil.isFastResiliencyEnabled()));
        }
        scheduleLoading(false);
    }

    public final void handleCompletionResponse(FastTransferCompletionResponse response) {
        // With the flag on, an empty requestStatus ends as an error. With the flag off, the switch
        // below receives the value unchecked.
        if (PaymentCertaintyUtil.isFastResiliencyEnabled() && StringUtils.isEmpty(response.getRequestStatus())) {
            awaitingResult = false;
            setLoadingUi(false);
            onError(getResponseErrorMessage(response));
            return;
        }

        switch (response.getRequestStatus()) {
            case "SUBMITTED":
                // The animation delay and the polling intervals come from the
                // "fast_delay_for_animation" and "polling_intervals_fast" settings; the timeout is
                // armed before polling starts.
                long delayMillis = presenter.parseDelay(PollingIntervals.getValue("fast_delay_for_animation"));
                schedulePollingTimeout(delayMillis);
                presenter.submitTransfer(PollingIntervals.toIntervals(PollingIntervals.getList("polling_intervals_fast")),
                        createPollingCallback(),
                        response,
                        PollingIntervals.createRequest(response.getRequestReferenceNumber(), "FAST"),
                        PollingIntervals.createConfig());
                break;
            case "REVIEW":
            case "REJECTED":
                if (StringUtils.isNotEmpty(response.getRequestReferenceNumber())) {
                    // showTransferSuccess assigns transactionDetails just before calling here, so
                    // the reference lands on the details that came with this response.
                    transactionDetails.setHostTransactionId(response.getRequestReferenceNumber());
                }
                putTransactionStatus(response.getRequestStatus());
                awaitingResult = false;
                scheduleLoading(false);
                openCompletionScreen();
                break;
            default:
                awaitingResult = false;
                setLoadingUi(false);
                // Unrecognised statuses stay on this screen with a dialog titled by digi_alert.
                showErrorDialog(getString(StringRes.digi_alert), getResponseErrorMessage(response));
                break;
        }
    }

    public final void schedulePollingTimeout(long timeout) {
        // Uses the main looper, so onPollingTimeout runs on the UI thread whichever thread
        // schedules it.
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutHandler.postDelayed(() -> onPollingTimeout(), timeout);
    }

    public final void openCompletionScreen() {
        // Cancelled first so the timeout cannot show the plane progress after completion has
        // opened.
        clearTimeout();
        transferDetails.put("response_time_date", responseTimeDate);
        transferDetails.put("transId", transactionDetails.getHostTransactionId());

        Intent completionIntent = new Intent(this, FastCompletionActivity.class);
        completionIntent.putExtra("data", transactionDetails);
        completionIntent.putExtra("applyData", summaryItems);
        completionIntent.putExtra("map", transferDetails);
        startActivity(completionIntent);
    }

    /**
     * An animation-end listener that opens the Details completion screen directly, skipping
     * handleTransactionDetails' pending check.
     */
    public PlaneProgressbar.AnimationEndListener planeProgressCallback = this::openCompletionScreen;

    public final void openNonFastCompletion(NonFastDetails details) {
        if (null != transferDetails) {
            transferDetails.put("transId", details.getHostTransactionId());
            Intent completionIntent = new Intent(this, FastCompletionActivity.class);
            completionIntent.putExtra("data", details);
            completionIntent.putExtra("map", transferDetails);
            completionIntent.putExtra("applyData", summaryItems);
            // Only the non-FAST route forwards the caller's IS_FROM_DETAILS_PAGE extra, which is
            // null if it was absent.
            completionIntent.putExtra("IS_FROM_DETAILS_PAGE", getIntent().getStringExtra("IS_FROM_DETAILS_PAGE"));
            startActivity(completionIntent);
    }
        else{
            Logger.logMessage("map is null: ");
        }
    }

    public final void showErrorDialog(String title, String message) {
        showDialog(null, null, "UNKNOWN", message,
                title, getString(StringRes.ok));
    }

    /**
     * The progress hides after a delay, but awaitingResult clears at once, so back presses work
     * immediately.
     */
    public final void hideProgressAndReset() {
        hidePlaneProgressWithDelay();
        awaitingResult = false;
    }

    public final void setLoadingUi(boolean shouldLoad) {
        // Does nothing until both views exist. While loading, the back arrow is hidden so the
        // screen cannot be left by that arrow mid-submit.
        if ((loaderButton != null) && (null != backNavButton)) {
            loaderButton.setLoading(shouldLoad);
            if (shouldLoad) {
                backNavButton.setVisibility(View.INVISIBLE);
            } else {
                backNavButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void putTransactionStatus(String status) {

        // The status travels to the completion screen inside the "map" extra.
        transferDetails.put("transaction_status", status);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // The trace is stopped and its timing reported only if it is running; the page view is
        // tracked on every resume.
        if (FeatureFlags2.hasTrace("SGLocalExistTrfReview"))
        {
            FeatureFlags2.stopTrace("SGLocalExistTrfReview");
            FeatureFlags2.trackDashboardTiming(getApplicationContext(),"SGLocalExistTrfReviewStartTime", "SGLocalExistTrfReviewEndTime","SGLocalExistTrfReview");
        }
        trackPageView();
        // Returning here after a submission whose details carry code "0000" and a non-blank host
        // id routes to completion again.
        if(isSubmitting) {
            if (null != transactionDetails) {
                if ("0000".equalsIgnoreCase(transactionDetails.getStatusCode())) {
                    if (!StringUtils.isBlank(transactionDetails.getHostTransactionId())) {
                        handleTransactionDetails(transactionDetails);
                    }
                }
            }
        }
    }

    @Override
    public void onAnimationEnd() {

        // transactionReady reflects whichever of showDetails or showNonFastDetails ran last before
        // the animation ended.
        if(transactionReady) {
            handleTransactionDetails(transactionDetails);
            } else {
            openNonFastCompletion(pendingDetails);
        }

    }

    @Override
    public boolean onBackButtonPressed() {
        // Back is consumed (true is returned and super is skipped) only for a resilient FAST
        // transfer that is awaiting a result and has not come back from elevation. For example,
        // awaitingResult true with backFromElevation false blocks it.
        boolean isElevationReady = PaymentCertaintyUtil.isFastResiliencyEnabled()
                && transferDetails.containsKey("transferType")
                && "FAST".equalsIgnoreCase(transferDetails.get("transferType"));
        if (isElevationReady) {
            if (awaitingResult && !backFromElevation) {
                return true;
            }
        }
        return super.onBackButtonPressed();
    }

    @Override
    public void onBackFromElevation(boolean elevation) {
        super.onBackFromElevation(elevation);
        backFromElevation = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != timeoutHandler) {
            // Cancels the pending polling timeout so it cannot run against a destroyed activity.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccess(E response) {
        super.onElevationSuccess(response);
        Logger.logDebug("<3FA> onElevationSuccess -Start response = %s ", response.toString());
        // The elevation response is cast to FastTransferCompletionResponse and passed with the
        // payee id and transfer type to the presenter.
        presenter.onTransferCompleted(transferDetails.get("payeeId"), transferDetails.get("transferType"), (FastTransferCompletionResponse) response);
    }

    @Override
    public void onSubmitComplete() {
        super.onSubmitComplete();
        // Resets the await state, the back gate, loading and the timeout only when a resilient
        // submission was awaiting.
        if (PaymentCertaintyUtil.isFastResiliencyEnabled() && awaitingResult) {
            awaitingResult = false;
            backFromElevation = false;
            setLoadingUi(false);
            clearTimeout();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The plane progress is hidden whenever the activity stops.
        hidePlaneProgress();
    }

    @Override
    public void userInCoolingPeriod(@NonNull Object errorText) {
        // Forwards the cooling-period text with the "buttonActionFinishTillDashboard" action.
        super.userInCoolingPeriod(errorText,"buttonActionFinishTillDashboard");
    }

}
