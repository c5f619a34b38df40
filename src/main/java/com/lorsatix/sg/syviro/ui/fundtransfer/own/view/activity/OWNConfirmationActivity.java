/*
 * Drives the review step of a transfer between the customer's own accounts or a wallet top-up, on
 * top of the shared confirmation activity. A foreign-exchange rate either arrives from the
 * presenter in onFxRateReceived or is rebuilt from the transferDetails map in refreshFlexiRate.
 * Either way the rate is shown and a one-second Handler countdown starts, and at zero
 * refreshRateFlow offers to fetch a new rate. After submission the presenter's callbacks (exchange
 * result, wallet balances, intra-bank details, final status) fill the shared details object. Their
 * success paths reach openCompletionPage, directly or when the plane progress animation ends. The
 * rateLoaded flag is shared with the countdown and is cleared on submit, back and back press so
 * that ticking stops.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.exchange_currency.models.ExchangeResponse;
import com.lorsatix.javaui.RateProgressDrawable;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.TransactionDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.TransactionAmounts;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.FxRateEAPI;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.TransactionAccounts;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXRateSubmitRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dialog.PlaneProgressbar;
import com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base.BaseConfirmationActivity;
import com.lorsatix.sg.syviro.ui.paymentcertainty.PaymentCertaintyUtil;

import app.syviro.util.SyviroUtils;

import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import app.notice.StringUtils2;

import util.StringChecks;

import analytics.AnalyticsTracker;

import androidx.core.content.ContextCompat;

import ownconfirmation.ConfirmationView;
import ownconfirmation.PresenterContract;

import resources.ColorRes;
import resources.LayoutIds;
import resources.StringRes;
import resources.ViewIds;

import deals.AmountParser;
import deals.DealType;
import deals.RequestBuilder;

import app.ui.NumberUtils;

import logging.Logger;

import app.support.HtmlUtils;

import xp0.FeatureFlags;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the plane progress listener so that the end of the animation started in
 * showCompletion or onIntraBankDetails opens the completion page.
 */
public class OWNConfirmationActivity extends BaseConfirmationActivity<PresenterContract> implements ConfirmationView, PlaneProgressbar.AnimationEndListener {

    /**
     * Balances are set by onWalletBalancesLoaded and fall back to the unavailable text when the
     * map has no value. buildTransactionDetails copies whatever these fields hold at the time it
     * is called.
     */
    public String fromAccBalance;
    public String payeeAccBalance;
    /**
     * Container for the rate display. showRateProgress makes it visible; nothing in this class
     * hides it again.
     */
    @BindView(ViewIds.mExchangeView)
    View mExchangeView;
    @BindView(ViewIds.tvRateLabel)
    AppCompatTextView tvRateLabel;
    @BindView(ViewIds.tvFxSaveAmount)
    AppCompatTextView tvFxSaveAmount;
    @BindView(ViewIds.mFormattedCurRates)
    AppCompatTextView mFormattedCurRates;
    /**
     * The expiry text and the progress image below are always shown or hidden together by
     * setRateViewsVisible.
     */
    @BindView(ViewIds.mRateExpiry)
    AppCompatTextView mRateExpiry;
    @BindView(ViewIds.mIvRateProgressBar)
    AppCompatImageView mIvRateProgressBar;

    /**
     * Replaced with a fresh drawable on every showRateProgress call. setRateProgressLevel skips it
     * while it is still null.
     */
    public RateProgressDrawable rateProgressDrawable;
    /**
     * The rate currently on screen, passed to the completion page as the Flexi extra.
     * refreshFlexiRate sets it to null when the stored display text cannot be parsed.
     */
    public FlexiResponse flexiResponse;
    public FxRateEAPI fxRateEapi;
    /**
     * Read by the countdown Runnable on every tick. Once it is false the Runnable returns without
     * rescheduling, so setting it back to true does not resume that countdown; a new
     * startCountdown call is needed.
     */
    public boolean rateLoaded = false;
    /**
     * Created on the activity's thread, so countdown ticks run there and may touch views.
     * onDestroy removes every pending tick from it.
     */
    private final Handler handler = new Handler();

    /**
     * Read from the DEAL_TYPE extra in setUpActivityUI and compared case-insensitively with the
     * BUY and SELL side names in requestFxRate and onFxRateReceived.
     */
    public String dealType;

    /**
     * Transfer result. It is built in onExchangeCurrencyResult or replaced in onIntraBankDetails,
     * and onWalletBalancesLoaded dereferences it, so it must be set before balances arrive.
     */
    public Details details;
    /**
     * Unit amount formatted into the rate text only in the else branch of onFxRateReceived; the
     * float literal is widened to double.
     */
    public double baseAmount = 100f;

    /**
     * Returns an intent with no extras, so values that setUpActivityUI reads, such as DEAL_TYPE,
     * must be added by the caller.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, OWNConfirmationActivity.class);
    }
    /**
     * Builds the analytics page key for the verify page and stores it in the settings.
     *
     * @return The analytics page key
     */
    private String buildVerifyPageKey() {
        // With debit SGD and credit USD the key is "SGD-USD:verify". A null currency is
        // concatenated as the text "null".
        StringBuilder pageKey = new StringBuilder();

        if (isFromTopUpWallet) {
            pageKey.append(""+debitCurrency +"-"+creditCurrency+":verify");
        } else {
            pageKey.append(""+debitCurrency+"-"+creditCurrency+":verify");
        }

        // Store in settings for reference
        String finalPageKey = pageKey.toString();
        // Each call overwrites this setting, so any later reader sees the key from the most recent
        // call.
        MBApplication.getSettings().put("AA_VERIFY_PAGE_KEY", finalPageKey);

        return finalPageKey;
    }
    /**
     * Called from onActivityResume, so it can send one verify-page event each time the screen
     * resumes. It is gated on the AA_COMPLETE_FLOW setting.
     */
    private void trackVerifyPage(){
        if (!TextUtils.isEmpty((String) MBApplication.getSettings().get("AA_COMPLETE_FLOW")) && MBApplication.getSettings().get("AA_COMPLETE_FLOW").equals("")){

            new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms-service-financial")
                    .put("app.page.pageInfo.pageName", "login:transfer:local:pre_arranged:dbs_posb:verify")
                    .put("app.page.category.subCategory1", "transfer")
                    .put("app.page.category.subCategory2", "transfer:local")
                    .put("app.user.segment.customerStatus","existing")
                    .put("app.service.category.primaryCategory", "local_bank")
                    .put("app.service.serviceInfo.service", "transfers:local_bank:dbs_posb")
                    .put("app.service.category.serviceType", "transfers")
                    .put("app.form.name", "local-transfer-to-another-dbs-or-posb-account")
                    .put("app.form.stepDetail", "sg:local-transfer-to-another-dbs-or-posb-account:step2:verify")
                    .build()
                    .trackWithoutContext(false);

        }
        else if(!TextUtils.isEmpty((String) MBApplication.getSettings().get("AA_COMPLETE_FLOW")) && MBApplication.getSettings().get("AA_COMPLETE_FLOW").equals("")){

            // Calling buildVerifyPageKey here also refreshes the stored AA_VERIFY_PAGE_KEY setting
            // as a side effect.
            new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms-service-financial")
                    .put("app.page.pageInfo.pageName", buildVerifyPageKey())
                    .put("app.page.category.subCategory1", isFromTopUpWallet ? "top_up" : "transfer")
                    .put("app.page.category.subCategory2", isFromTopUpWallet ? "top_up:currency" : "")
                    .put("app.user.segment.customerStatus","existing")
                    .put("app.service.category.primaryCategory", isFromTopUpWallet ? "currency": "local_bank")
                    .put("app.service.serviceInfo.service", isFromTopUpWallet ? "top_up:currency" : "transfers:local_bank:my_acct")
                    .put("app.service.category.serviceType", isFromTopUpWallet ? "top_up" : "transfers")
                    .put("app.form.name", isFromTopUpWallet ? "top_up_currency" : "local-transfer-to-my-account")
                    .put("app.form.stepDetail", isFromTopUpWallet ?  "sg:top_up_currency:step2:verify" : "sg:local-transfer-to-my-account:step2:verify")
                    .build()
                    .trackWithoutContext(false);

        }
    }
    /**
     * Reads the Timer entry from transferDetails as a count of one-second ticks. A count of zero
     * or less hides the rate views and posts nothing. Otherwise the first tick is posted at once
     * and each later tick one second after the previous one. Both callers write or keep Timer and
     * call showRateProgress before this.
     */
    private void startCountdown() {
        // A one-element array lets the anonymous Runnable decrement a value captured from this
        // method, because captured locals must be effectively final.
        final int[] counter = {FeatureFlags.parseTimer(transferDetails.get("Timer"))};
        final int total = counter[0];
        if (counter[0] <= 0) {
            setRateViewsVisible(false);
            return;
        }

        setRateViewsVisible(true);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!rateLoaded) return; // Stop the countdown once the rate is no longer active
                setRateExpiryText(counter[0]);
                // Integer percentage of time left: with a total of 30 and 7 seconds left, 700 / 30
                // gives 23. total is greater than zero here, because smaller counts returned
                // above.
                setRateProgressLevel((counter[0] * 100) / total);
                // With Timer 30 the ticks show 30 down to 0, 31 in all. At 0 the expiry dialog
                // opens, the counter moves to -1 and no further tick is posted.
                if (counter[0] == 0) {
                    refreshRateFlow();
                }
                counter[0]--;
                if (counter[0] > -1) {
                    handler.postDelayed(this, 1000);
                }
            }
        }, 0);
    }

    /**
     * With the flag off, the label keeps the text from the layout.
     */
    private void showPreferentialRateLabel() {
        if (FeatureFlags.isPreferentialRateEnabled()) {
            tvRateLabel.setText(StringRes.preferential_rate);
        }
    }

    /**
     * The saving line shows only when the flag is on and the amount parses above zero. The "0.0"
     * stored by onFxRateReceived when the flag is off therefore hides it. A non-blank saveAmount
     * must be numeric, since Double.parseDouble throws on anything else.
     */
    private void updateFxSaveAmount(String saveAmount, String saveAmountDisplay) {
        if (FeatureFlags.isPreferentialRateEnabled()) {
            if (StringChecks.isNotBlank(saveAmount) && Double.parseDouble(saveAmount) > 0) {
                tvFxSaveAmount.setVisibility(View.VISIBLE);
                tvFxSaveAmount.setText(saveAmountDisplay);
            } else {
                tvFxSaveAmount.setVisibility(View.GONE);
            }
        } else {
            tvFxSaveAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Both keys must be present; otherwise the view keeps its current visibility. This is the case
     * in setUpActivityUI before any rate has been received.
     */
    private void updateFxSaveAmountFromParams() {
        if (transferDetails.containsKey("fxcp_save_amount") && transferDetails.containsKey("fxcp_save_amount_display")) {
            updateFxSaveAmount(transferDetails.get("fxcp_save_amount"), transferDetails.get("fxcp_save_amount_display"));
        }
    }

    /**
     * Starts the completion timing traces before delegating. Clearing rateLoaded stops the
     * countdown so the expiry dialog cannot open while the submission is in flight.
     */
    @Override
    public void submitTransfer(String trPass) {
        FeatureFlags2.startTrace("");
        FeatureFlags2.trackAsyncTimestamp(this.getApplicationContext(), "SGDBSPOSBExistTrfCompleteStartTime");
        FeatureFlags2.startTrace("SGIntTrftoOwnTrfComplete");
        FeatureFlags2.trackAsyncTimestamp(this.getApplicationContext(), "SGIntTrftoOwnTrfCompleteStartTime");
        rateLoaded = false;
        super.submitTransfer(trPass);
    }

    @Override
    public void onPaymentCertaintyFail() {
        hideProgress();
        showDialog(null, null, "", getAppString(StringRes.payment_certainty_fail_alert_body),
                getString(StringRes.payment_certainty_fail_alert_title), getString(StringRes.ok));
    }

    @Override
    public void onFlexiResponse(FlexiResponse response) {

    }

    /**
     * Marks the screen as submitting, which onActivityResume checks, and builds details from the
     * exchange response. For eligible transfers, or when the rules require details, it completes
     * with those details. Otherwise it loads balances for the MCA product type. For any other
     * product it calls onWalletBalancesLoaded at once with empty strings. Empty strings are
     * non-null, so the balances become "" rather than the unavailable text.
     */
    @Override
    public void onExchangeCurrencyResult(ExchangeResponse exchangeResponse) {
        isSubmitting = true;
        details = buildTransactionDetails(exchangeResponse);
        // Each request pairs a wallet currency with its account system id: debit side here, credit
        // side below.
        AccountDetailRequest accountDetailRequestFrom = new AccountDetailRequest();
        accountDetailRequestFrom.setWalletCcy(debitCurrency);
        accountDetailRequestFrom.setAccountSysgenId(fromSysId);

        AccountDetailRequest accountDetailRequestTo = new AccountDetailRequest();
        accountDetailRequestTo.setWalletCcy(creditCurrency);
        accountDetailRequestTo.setAccountSysgenId(toSysId);

        if (isTransferEligible() || transferRules.isDetailsRequired()) {
            if (details != null) {
                presenter.completeWithDetails(details);
                return;
            }
        }
        if ("FundTransfer-MCA".equalsIgnoreCase(FeatureFlags.getProductType())) {
            presenter.loadAccountBalances(accountDetailRequestFrom, accountDetailRequestTo, getString(StringRes.temporarily_unavailable));
        } else {
            HashMap<String, String> balanceMap = new HashMap<>();
            balanceMap.put("FromWalletBalance", "");
            balanceMap.put("ToWalletBalance", "");
            onWalletBalancesLoaded(balanceMap);
        }
    }

    /**
     * A non-empty error code replaces the server message with a generic one, chosen by whether FX
     * is enabled. The title is the default alert title when the code is empty or FX is disabled.
     * For example, code "E1" with FX enabled shows fx_rate_error_message under
     * fx_rate_error_title.
     */
    @Override
    public void onFxRateError(String errorcode, String errormessage) {
        hideProgress();
        Logger.info("Entered onFXCPError");
        if (!"".equalsIgnoreCase(errorcode)) {
            errormessage = FeatureFlags.isFxEnabled() ? getAppString(StringRes.fx_rate_error_message) : getString(StringRes.this_service_is_not_available);
        }
        showDialog(null, null, "", errormessage, getString("".equalsIgnoreCase(errorcode) ||
                !FeatureFlags.isFxEnabled() ? AlertDialogs.getAlertTitleRes() : StringRes.fx_rate_error_title), null);
        // An error code of literal text "null" is treated like an empty code for tracking.
        String transactionStatusCode = StringUtils2.isNullOrEmpty(errorcode) || errorcode.equals("null") ? "" : errorcode;
        String transactionFailureMsg = String.format("", transactionStatusCode, errormessage);
        trackFxError(transactionFailureMsg);
    }

    /**
     * Clears hasOetPayload, which openCompletionPage later passes to FeatureFlags.isOetPayload and
     * as an extra. It then still shows completion, so a failed status lookup does not block the
     * flow.
     */
    @Override
    public void onFinalStatusFailed() {
        hideProgress();
        Logger.debug("Failed to fetch Final status");
        hasOetPayload = false;
        showCompletion();
    }

    @Override
    public String getTransferType() {
        return "";
    }
    /**
     * The page name depends on the top-up flag. linkName names the button pressed, such as
     * btnRefreshSelectedRate from refreshRateFlow.
     */
    public final void trackRateExpiredClick(String linkName){
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.trackButtonClick(
                "myapp.genericButtonClickthrough",
                isFromTopUpWallet ? "login:topup:rate_expired" : "login:transfer:local:pre_arranged:my_acct:rate_expired",
                linkName
        );
    }
    public final void trackTimeoutClick(String linkName){
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.trackButtonClick(
                "myapp.genericButtonClickthrough",
                isFromTopUpWallet ? "login:top_up:currency:timeout" : "login:transfer:local:pre_arranged:my_acct:timeout",
                linkName
        );
    }
    /**
     * Assigns the details field as a side effect and returns that same object. The debit amount is
     * parsed from the amount entry. The balance fields are copied now and are later overwritten in
     * the same TransactionAccounts object by onWalletBalancesLoaded.
     */
    public final Details buildTransactionDetails(ExchangeResponse exchangeResponse) {
        details = new Details();
        details.setTxnStatusMsg(exchangeResponse.getStatusMessage());
        TransactionDetails transactionDetails = new TransactionDetails();
        TransactionAccounts transactionAccounts = new TransactionAccounts();
        transactionAccounts.setFromAccBalance(fromAccBalance);
        transactionAccounts.setPayeeAccBalance(payeeAccBalance);

        TransactionAmounts transactionAmounts = new TransactionAmounts();
        transactionAmounts.setTransferAmountInDebitCurrency(AmountParser.parse(transferDetails.get("amount")));
        transactionDetails.setTransactionAccounts(transactionAccounts);
        transactionDetails.setTransactionAmounts(transactionAmounts);
        transactionDetails.setTransactionStatus(exchangeResponse.getTransactionStatus());
        transactionDetails.setTransactionStatusCode(exchangeResponse.getTransactionStatusCode());
        details.setTransactionDetails(transactionDetails);
        details.setHostTransactionId(exchangeResponse.getHostTransactionId());
        details.setTransactionDetails(transactionDetails);
        return details;
    }

    /**
     * Clears rateLoaded first so no countdown tick opens the expiry dialog after leaving.
     */
    @Override
    public void back() {
        rateLoaded = false;
        super.back();
    }

    /**
     * For FX or third-party rate display, this rebuilds the rate from the stored display text and
     * relabels the amount field. It is called from setUpActivityUI after dealType is read.
     */
    public final void applyReviewLabels() {
        if (isFromFx || showRatesForThirdParty) {
            refreshFlexiRate();
            mAmountField.setLeftLableType6(getAppString(StringRes.amount_in));
        }
        if (isTitleChangeRequired) {
            navigationBar.setTitleText(getAppString(StringRes.review_text_fx));
        }
    }

    /**
     * Replaces the map first, because refreshFlexiRate and populateSummary both read the new one.
     */
    @Override
    public void onTransferParamsReady(HashMap<String, String> transferDetails) {
        this.transferDetails = transferDetails;
        refreshFlexiRate();
        populateSummary();
    }

    /**
     * Hides the expiry views. startCountdown, which every caller runs next, shows them again only
     * for a positive timer.
     */
    public final void showRateProgress() {
        rateProgressDrawable = new RateProgressDrawable();
        rateProgressDrawable.setTrackColor(ContextCompat.getColor(this, ColorRes.grey_rate_color));
        rateProgressDrawable.setProgressColor(ContextCompat.getColor(this, ColorRes.colorG5));
        mIvRateProgressBar.setImageDrawable(rateProgressDrawable);
        setRateViewsVisible(false);
        mExchangeView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same tags as the verify page plus a form error. A message "X" on a transfer gives
     * "local-transfer-to-my-account:step2:verify:X".
     */
    public final void trackFxError(String transactionFailureMsg){
        if (!TextUtils.isEmpty((String) MBApplication.getSettings().get("AA_COMPLETE_FLOW")) && MBApplication.getSettings().get("AA_COMPLETE_FLOW").equals("")){

            new AnalyticsTracker.TrackerBuilder()
                    .put("app.page.category.pageType", "forms-service-financial")
                    .put("app.page.pageInfo.pageName", buildVerifyPageKey())
                    .put("app.page.category.subCategory1", isFromTopUpWallet ? "top_up" : "transfer")
                    .put("app.page.category.subCategory2", isFromTopUpWallet ? "top_up:currency" : "transfer:local")
                    .put("app.user.segment.customerStatus","existing")
                    .put("app.service.category.primaryCategory", isFromTopUpWallet ? "currency": "local_bank")
                    .put("app.service.serviceInfo.service", isFromTopUpWallet ? "top_up:currency" : "transfers:local_bank:my_acct")
                    .put("app.service.category.serviceType", isFromTopUpWallet ? "top_up" : "transfers")
                    .put("app.forms.error", isFromTopUpWallet ? "top_up_currency:step2:verify:"+transactionFailureMsg : "local-transfer-to-my-account:step2:verify:"+transactionFailureMsg)
                    .put("app.form.stepDetail", isFromTopUpWallet ?  "sg:top_up_currency:step2:verify" : "sg:local-transfer-to-my-account:step2:verify")
                    .put("app.form.name", isFromTopUpWallet ? "top_up_currency" : "local-transfer-to-my-account")
                    .put("app.service.category.primaryCategory", isFromTopUpWallet ? "currency" : "local_bank")
                    .build()
                    .trackWithoutContext(false);
        }

    }

    /**
     * Unlike the verify-page trackers, this event is sent without checking the AA_COMPLETE_FLOW
     * setting, and it carries the transaction id.
     */
    public final void trackTransferFailed(String transactionId,String transactionFailureMsg){
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms - service - financial")
                .put("app.page.pageInfo.pageName", isFromTopUpWallet ? "login:top_up:currency:transfer_unsuccessful" : "login:transfer:local:pre_arranged:my_acct:transfer_unsuccessful")
                .put("app.page.category.subCategory1", "transfer")
                .put("app.page.category.subCategory2", "transfer:local")
                .put("app.page.category.primaryCategory","local_bank")
                .put("app.user.segment.customerStatus","existing")
                .put("app.service.serviceInfo.service", "transfers:local_bank:my_acct")
                .put("app.service.category.serviceType", "transfers")
                .put("app.form.name", "local-transfer-to-my-account")
                .put("app.form.stepDetail", "sg:local-transfer-to-my-account:step3:unsuccessful")
                .put("app.transaction.transactionID",transactionId)
                .put("app.forms.error", isFromTopUpWallet ? "top_up_currency:step3:unsuccessful:"+transactionFailureMsg : "local-transfer-to-my-account:step3:unsuccessful:"+transactionFailureMsg)
                .put("app.service.category.primaryCategory", isFromTopUpWallet ? "currency" : "local_bank")
                .build()
                .trackWithoutContext(false);
    }

    /**
     * Its signature matches a dialog click listener, so onFinalStatusReceived passes it as a
     * method reference to close the screen when OK is pressed.
     */
    public final void finishOnDialogOk(DialogInterface dialog, int which) {
        finish();
    }
    /**
     * For SELL the entered amount goes in the first amount slot and "200" in the debit slot. BUY
     * is the reverse, and any other deal type sends "200" in both slots. The progress shown here
     * is hidden in onFxRateReceived and onFxRateError.
     */
    public final void requestFxRate() {
        showProgress("");
        String amt = dealType.equalsIgnoreCase(DealType.Side.SELL.name()) ? transferDetails.get("amount") : "200";
        String debitAmt = dealType.equalsIgnoreCase(DealType.Side.BUY.name()) ? transferDetails.get("amount") : "200";
        FlexiFXCPRequest request = RequestBuilder.buildFlexiRequest(debitCurrency,
                creditCurrency, amt, debitAmt, dealType, "");
        String productType = FeatureFlags.getProductType();
        // An empty or null product type from FeatureFlags defaults to FundTransfer-MCA.
        request.setProductType(StringUtils2.isNullOrEmpty(productType) ? "FundTransfer-MCA" : productType);
        if (FeatureFlags.isOetPayload(hasOetPayload)) {
            request.setProductType(String.format("", request.getProductType(), ""));
        }
        presenter.fetchFxRate(request, isTransferEligible());
    }
    /**
     * With cancelable plane progress, the animation runs and onAnimationEnd opens the completion
     * page. Otherwise the page opens at once. The last argument tells the animation whether
     * details exist.
     */
    public final void showCompletion() {
        if (PlaneProgressbar.showCancelable) {
            showPlaneProgress("", this, this.details != null);
        } else {
            openCompletionPage(details);
        }
    }

    /**
     * Called first in refreshRateFlow, so the expiry page is tracked before the user answers the
     * dialog. It passes true to trackWithoutContext, where the other trackers here pass false.
     */
    public final void trackRateExpired() {

        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", isFromTopUpWallet ? "login:top_up:currency:rate_expired" : "login:transfer:local:pre_arranged:my_acct:rate_expired")
                .put("app.page.category.pageTitle", "rate_expired")
                .put("app.page.category.subCategory1", isFromTopUpWallet ? "top_up" : "transfer")
                .put("app.page.category.subCategory2", isFromTopUpWallet ? "top_up:currency" : "transfer:local")
                .put("section", "transfer")
                .put("app.user.segment.customerStatus", "existing")
                .put("app.page.category.subSection1", "local")
                .put("app.page.category.subSection2", "pre_arranged")
                .put("app.page.category.subSection3", "my_acct")
                .build()
                .trackWithoutContext(true);
    }
    @Override
    public int layoutId() {
        return LayoutIds.activity_ownftconfirmation;
    }
    /**
     * Shows the refresh-or-cancel prompt when the countdown reaches zero. OK with a valid,
     * unchanged rate asks the presenter to refresh when ftType is empty and otherwise requests a
     * new FX rate. When the rate fails validation, it requests a rate only if one is both required
     * and supported, and otherwise refreshes with false. Cancel finishes the screen.
     */
    public final void refreshRateFlow() {
        trackRateExpired();
        // Once Timer is count to zero display below
        FeatureFlags.confirmRateRefresh(this, hasOetPayload, new AppBaseActivity.OkCancelListener() {
            @Override
            public void onOk() {
                trackRateExpiredClick("btnRefreshSelectedRate");
                if (transferRules.validateRate(transferDetails, isFromTopUpWallet, getDebitCurrency(), getCreditCurrency())
                        && transferRules.isRateUnchanged(getDebitCurrency(), getCreditCurrency())) {
                    if ("".equalsIgnoreCase(transferDetails.get("ftType"))) {
                        presenter.refreshRate(transferRules.isEligibleAccountType(transferDetails.get("ACCOUNT_SUB_TYPE")));
                    } else {
                        requestFxRate();
                    }
                } else {
                    if (FeatureFlags.isRateRequired() && FeatureFlags.isRateSupported()) {
                        requestFxRate();
                    } else {
                        presenter.refreshRate(false);
                    }
                }
            }

            @Override
            public void onCancel() {
                trackRateExpiredClick("btnSelectOtherRate");
                finish();
            }
        });
    }

    public final void setRateViewsVisible(boolean visible) {
        mRateExpiry.setVisibility(visible ? View.VISIBLE : View.GONE);
        mIvRateProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFxRateReceived(FxRateEAPI fxRateEAPI) {
        hideProgress();
        fxRateEapi = fxRateEAPI;
        Logger.info("fxRateEAPI Response:-:%s",fxRateEAPI);
        // On a null response only the progress is hidden; the previous rate stays on screen and no
        // countdown starts.
        if (fxRateEapi == null) {
            return;
        }
        // A blank normalized rate shows the service-unavailable dialog. Nothing else here changes,
        // so no countdown starts.
        if (StringChecks.isBlank(FeatureFlags.normalizeRate(fxRateEapi.getRate()))) {
            showDialog(null, fxRateEapi, "", getAppString(StringRes.this_service_is_not_available), getString(AlertDialogs.getAlertTitleRes()), null);
            return;
        }

        String fromCurr = debitCurrency;
        String toCurr = creditCurrency;
        // With FX enabled the pair is oriented from the response currency. For debit SGD, credit
        // USD and response currency USD, not swapped gives USD to SGD and swapped gives SGD to
        // USD. A missing swap entry parses as false.
        if (FeatureFlags.isFxEnabled()) {
            boolean isExchangeRateSwapped = false;
            try {
                isExchangeRateSwapped = Boolean.parseBoolean(transferDetails.get("isExchangeRateSwapped"));
            } catch (Exception exception) {
                Logger.error(exception);
            }
            String rateCurrency = fxRateEapi.getCurrency();
            // Any response currency that does not match the debit currency, including one matching
            // neither side, makes the debit currency the other side.
            String otherCurrency = rateCurrency.equalsIgnoreCase(debitCurrency) ? creditCurrency : debitCurrency;
            fromCurr = isExchangeRateSwapped ? otherCurrency : rateCurrency;
            toCurr = isExchangeRateSwapped ? rateCurrency : otherCurrency;
        }

        String fromAmount;

        if (!"".equals(fromCurr) && !"".equals(fromCurr)) {
            fromAmount = "";
        } else {
            fromAmount = String.format(Locale.getDefault(), "", baseAmount);
        }
        FlexiResponse flexiResponse = new FlexiResponse();
        flexiResponse.setFromCcy(fromCurr);
        flexiResponse.setFromCurrencyUnit(fromAmount);
        flexiResponse.setToCcy(toCurr);
        // The displayed rate is expressed relative to fromCurr. TAPI_FX_RATE below is always
        // relative to debitCurrency, whatever the orientation.
        String refFrmCurrExchgRate = FeatureFlags.formatRate(FeatureFlags.computeRate(fxRateEapi.getRate(), fxRateEapi.getCurrency(), fromCurr));
        String boardRateDisplay = "";
        double saveAmount = 0.0;
        // With the flag off, saveAmount stays 0.0 and boardRateDisplay stays empty, and both are
        // still written to the map.
        if (FeatureFlags.isPreferentialRateEnabled()) {
            saveAmount = FeatureFlags.calculateSaveAmount(fxRateEapi, dealType);
            String boardRate = FeatureFlags.calculateBoardRate(fxRateEapi, saveAmount);
            if (NumberUtils.isValidNumber(boardRate)) {
                boardRateDisplay = FeatureFlags.buildBoardRateDisplay(fromCurr, fromAmount, toCurr,
                        FeatureFlags.formatRate(FeatureFlags.computeRate(boardRate, fxRateEapi.getCurrency(), fromCurr)));
            }
        }
        this.transferDetails.put("fxcp_save_amount", String.valueOf(saveAmount));
        this.transferDetails.put("fxcp_save_amount_display", FeatureFlags.formatSaveAmount(getString(StringRes.save_amount_formatter), saveAmount, dealType, debitCurrency, creditCurrency));
        updateFxSaveAmountFromParams();
        this.transferDetails.put("boardRateDisplay", boardRateDisplay);
        this.transferDetails.put("fxrate", refFrmCurrExchgRate);
        // refreshFlexiRate later parses this entry back through parseFlexiResponse, so its
        // composition and that parser must stay in step.
        this.transferDetails.put("fxRateDisplay", fromCurr + " " + fromAmount + " = " + toCurr + " " + refFrmCurrExchgRate);
        String rate = FeatureFlags.computeRate(fxRateEapi.getRate(), fxRateEapi.getCurrency(), debitCurrency);
        this.transferDetails.put("TAPI_FX_RATE", FeatureFlags.formatRate(rate));

        flexiResponse.setRefFrmCurrExchgRate(refFrmCurrExchgRate);
        this.flexiResponse = flexiResponse;
        rateLoaded = true;
        FeatureFlags.displayFlexiRate(flexiResponse, mFormattedCurRates, isTransferEligible());
        String debitAmt = fxRateEapi.getAmounts().getDebitAmount();
        // For SELL the debit-currency amount comes from the response and the debit amount is the
        // entered amount; BUY is the reverse. Other deal types store the entered amount in both
        // entries.
        this.transferDetails.put("transferAmountInDebitCurrency", dealType.equalsIgnoreCase(DealType.Side.SELL.name()) ? debitAmt : transferDetails.get("amount"));
        this.transferDetails.put("transaction_debit_amount", dealType.equalsIgnoreCase(DealType.Side.BUY.name()) ? debitAmt : transferDetails.get("amount"));
        this.transferDetails.put("transId", fxRateEapi.getTransactionId());
        populateSummary();
        // The order is needed: showRateProgress hides the rate views, and Timer must be stored
        // before startCountdown reads it.
        showRateProgress();

        if (transferDetails != null) {
            transferDetails.put("Timer", fxRateEAPI.getTimer());
        }
        startCountdown();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        trackVerifyPage();
        // A top-up that has already completed and closed, as recorded in settings, closes this
        // screen too.
        if (isFromTopUpWallet && MBApplication.getSettings().containsKey("IS_FROM_FUND_TRANSFER_COMPLETE_CLOSE") && (boolean) MBApplication.getSettings().get("IS_FROM_FUND_TRANSFER_COMPLETE_CLOSE")) {
            finish();
        } else if (isSubmitting && details != null && "0000".equalsIgnoreCase(details.getStatusCode()) && !StringChecks.isEmpty(details.getHostTransactionId())) {
            // A successful transaction opens the completion page on resume
            openCompletionPage(details);
            return;
        }
    }
    @Override
    public void onAnimationEnd() {
        openCompletionPage(details);
    }

    @Override
    public void onBackPressed() {
        // Clears rateLoaded so no countdown tick opens the expiry dialog after the user leaves.
        rateLoaded = false;
        super.onBackPressed();
    }

    @Override
    public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
        super.onDBSActivityResult(requestCode, resultCode, data);
        // The same request code is used by openCompletionPage when it starts the completion page
        // for a result. On OK, this screen passes OK back to its caller and closes.
        if (resultCode == RESULT_OK && requestCode == 32234237) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public <E extends BaseResponse> void onElevationSuccessPrePocessor(E response) {
        // Delegates to the base onElevationSuccess, then hands the elevated response to the
        // presenter to submit.
        super.onElevationSuccess(response);
        Logger.debug("<3FA> onElevationSuccess -Start response = %s ", response.toString());
        presenter.submitElevated(response);

    }

    @Override
    public void onOkButtonPressed(Object object, String method) {
        super.onOkButtonPressed(object,method);
        AutoTaggingAnalyticsHelper.getInstance().trackButton("OWNTransferActivity-fxmonthendblocker_prompt_ok_btn");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the plane progress animation whenever the activity stops.
        hidePlaneProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending countdown tick, so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFxRateFailure(String jsonResType, String transactionId,
                                String responseMsg) {
        // responseMsg becomes the status code unless it is null, empty or the text "null".
        String transactionStatusCode = "";
        if (!StringUtils2.isNullOrEmpty(responseMsg) && !responseMsg.equals("null")) {
            transactionStatusCode = responseMsg;
        }
        if (!StringUtils2.isNullOrEmpty(jsonResType) && jsonResType.equalsIgnoreCase("")) {
            jsonResType = getString(StringRes.fx_gapi_time_out_error_msg);
            // Timeout dialog: Try again goes back to the previous step, and the primary button
            // goes to the dashboard to check transaction history.
            AlertDialogs.showTwoButtonServerAlert(getString(StringRes.fx_gapi_time_out_error_title), jsonResType,
                    getString(StringRes.fx_gapi_time_out_error_positive_btn_txt),
                    getString(StringRes.try_again_caps),
                    this, new AppBaseActivity.TwoButtonListener() {
                        @Override
                        public void onSecondaryAction() {
                            trackTimeoutClick("btnTryAgain");
                            back();
                        }

                        @Override
                        public void onPrimaryAction() {
                            trackTimeoutClick("btnCheckTransactionHistory");
                            navigateToDashboard();
                        }
                    });
        } else if (!StringUtils2.isNullOrEmpty(jsonResType) && transactionStatusCode.equalsIgnoreCase("")) {
            // Maintenance notice: analytics extras and a page view are recorded first. The server
            // text is then rendered from HTML, for example responseMsg "null" with a marked-up
            // jsonResType message.
            Map settings = new HashMap<>();
            settings.put("app.page.pageInfo.destinationURL", ActivityHelper.getDestinationUrl());
            settings.put("app.user.segment.customerId", MBApplication.getSettings().get(""));
            settings.put("app.page.category.pageType", "content - info");
            settings.put("app.user.segment.customerStatus", "existing");
            AutoTaggingAnalyticsHelper.getInstance().setExtraParams(settings);
            AutoTaggingAnalyticsHelper.getInstance().trackPage("OWNTransferActivity-fxmonthendblocker_prompt");
            SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(HtmlUtils.fromHtml(jsonResType));
            AlertDialogs.showFragmentMessage(null, null, "", ssb, getAppString(StringRes.fxcp_mca_mcsa_maintenance_message), getAppString(StringRes.ok), this);
        } else {
            // Fallback: an empty server message is replaced by the service-unavailable text.
            if (StringUtils2.isNullOrEmpty(jsonResType)) {
                jsonResType = getAppString(StringRes.this_service_is_not_available);
            }
            showDialog(null, null, "", jsonResType, getString(AlertDialogs.getAlertTitleRes()), null);
        }

        String transactionFailureMsg = String.format("", transactionStatusCode, jsonResType);
        // The failure is tracked after whichever dialog was shown.
        trackTransferFailed(transactionId,transactionFailureMsg);
    }


    /**
     * Sends the whole transferDetails map, the summary rows, the rate and the flow flags to the
     * completion page. It forwards Fund_type and IS_FROM_DETAILS_PAGE from this screen's own
     * intent. With an OET payload the page starts for a result handled in onDBSActivityResult.
     * With a null map nothing opens and only a log line is written.
     */
    public final void openCompletionPage(Details data) {
        if(transferDetails!=null){
            Intent intent = new Intent(this, OWNCompletionActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("map", transferDetails);
            intent.putExtra("applyData", summaryItems);
            intent.putExtra("Fund_type", getIntent().getStringExtra("Fund_type"));
            intent.putExtra("IS_FROM_DETAILS_PAGE", getIntent().getStringExtra("IS_FROM_DETAILS_PAGE"));
            intent.putExtra("IS_FROM_TOP_UP_WALLET", isFromTopUpWallet);
            intent.putExtra("", isFromFx);
            intent.putExtra("showRatesForThirdPartyTransfers", showRatesForThirdParty);
            intent.putExtra("Flexi", flexiResponse);
            intent.putExtra("istitlechnagerequired", isTitleChangeRequired);
            intent.putExtra("IS_INTRA_BANK_FLOW", isTransferEligible());
            intent.putExtra("hasOETPayload", hasOetPayload);
            if (FeatureFlags.isOetPayload(hasOetPayload)) {
                startActivityForResult(intent, 32234237);
            } else {
                startActivity(intent);
            }
        }else{
            Logger.info("map is null");
        }

    }

    public final void refreshFlexiRate() {
        // A display text that parseFlexiResponse cannot turn into a response returns early,
        // leaving rateLoaded unchanged and starting no countdown.
        FlexiResponse response = FeatureFlags.parseFlexiResponse(transferDetails.get("fxRateDisplay"));
        flexiResponse = response;
        if (flexiResponse == null) {
            return;
        }
        rateLoaded = true;
        FeatureFlags.displayFlexiRate(flexiResponse, mFormattedCurRates, isTransferEligible());
        showRateProgress();
        startCountdown();
    }

    /**
     * The level is passed negated, so 23 percent becomes -23. The image view is invalidated so it
     * redraws with the new level.
     */
    public final void setRateProgressLevel(int rateProgressLevel) {
        if (rateProgressDrawable != null) {
            rateProgressDrawable.setLevel(-rateProgressLevel);
        }
        if (mIvRateProgressBar != null) {
            mIvRateProgressBar.invalidate();
        }
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // transferDetails is read right after the base setup, so the base class must have filled
        // it by then.
        super.setUpActivityUI(intent, savedInstanceState);
        presenter.setTopUpMode(isFromTopUpWallet);
        presenter.setIntraBankMode(isTransferEligible());
        presenter.setAllowedFlag("".equalsIgnoreCase(transferDetails.get("")));
        // dealType is set before applyReviewLabels and before any rate request can read it.
        dealType = intent.getStringExtra("DEAL_TYPE");
        applyReviewLabels();
        showPreferentialRateLabel();
        updateFxSaveAmountFromParams();
        if (transferDetails.get("creditCurrency") != null) {
            tvRecipientGetsType.setText(transferDetails.get("creditCurrency"));
        }
        // Check-exchange-rates labels take priority over top-up labels.
        if (SyviroUtils.isFromCheckExchangeRates()){
            setConvertNowLabels();
        }
        else if (isFromTopUpWallet) {
            setTopUpLabels();
        }
        // Ends the review-step timing traces that the earlier screen started.
        FeatureFlags2.stopTrace("");
        FeatureFlags2.trackDashboardTiming(this.getApplicationContext(), "SGDBSPOSBExistTrfReviewStartTime", "SGDBSPOSBExistTrfReviewEndTime", "");
        if (FeatureFlags2.hasTrace("SGIntTrftoOwnTrfReview")) {
            FeatureFlags2.stopTrace("SGIntTrftoOwnTrfReview");
            FeatureFlags2.trackDashboardTiming(this.getApplicationContext(), "SGIntTrftoOwnTrfReviewStartTime", "SGIntTrftoOwnTrfReviewEndTime", "SGIntTrftoOwnTrfReview");
        }

    }

    @Override
    public void onWalletBalancesLoaded(HashMap<String, String> accountDetailsMap) {
        // A missing entry falls back to the unavailable text. An empty string, as sent for non-MCA
        // products, is kept as it is.
        fromAccBalance = accountDetailsMap.get("FromWalletBalance") != null ? accountDetailsMap.get("FromWalletBalance") : getString(StringRes.unavailable);
        payeeAccBalance = accountDetailsMap.get("ToWalletBalance") != null ? accountDetailsMap.get("ToWalletBalance") : getString(StringRes.unavailable);
        // Writes into the TransactionAccounts built by buildTransactionDetails, so details must
        // exist before this callback.
        TransactionAccounts transactionAccounts = details.getTransactionDetails().getTransactionAccounts();
        transactionAccounts.setPayeeAccBalance(payeeAccBalance);
        transactionAccounts.setFromAccBalance(fromAccBalance);
        // With an OET payload, the presenter checks the final status by host transaction id, and
        // the flow continues in onFinalStatusReceived or onFinalStatusFailed.
        if (hasOetPayload) {
            showProgress("");
            presenter.checkFinalStatus(details.getHostTransactionId());
        }
        else {
            showCompletion();
        }
    }

    @Override
    public void onIntraBankDetails(Details data) {
        // Blank timestamp or polling status values are not written to the map.
        if (StringChecks.isNotBlank(data.getIntraBankTimeStamp())) {
            transferDetails.put("INTRA_BANK_TIMESTAMP", data.getIntraBankTimeStamp());
        }
        if (StringChecks.isNotBlank(data.getIntraBankPollingStatus())) {
            transferDetails.put("INTRA_BANK_POLLING_STATUS", data.getIntraBankPollingStatus());
            // An eligible, non-top-up transfer that is not yet processed or successful gets an
            // extra status row. That row is passed on to the completion page as applyData.
            if (isTransferEligible() && !isFromTopUpWallet
                    && !PaymentCertaintyUtil.isProcessedOrSuccess(data.getIntraBankPollingStatus())) {
                ApplyTypeData txnStatData = transferRules.buildApplyTypeData(transferDetails.get("creditCurrency"),
                        transferAmount, getString(StringRes.amount_title));
                if (txnStatData != null) {
                    summaryItems.add(txnStatData);
                }
            }
        }
        isSubmitting = true;
        // With cancelable plane progress, the data becomes details. A blank polling status or a
        // processed/successful one plays the animation, while any other status opens the
        // completion page at once. Without plane progress the page opens at once.
        if (PlaneProgressbar.showCancelable) {
            details = data;
            if (StringChecks.isBlank(data.getIntraBankPollingStatus())) {
                showPlaneProgress("", this, true);
            } else if (PaymentCertaintyUtil.isProcessedOrSuccess(data.getIntraBankPollingStatus()))
                showPlaneProgress("", this, true);
            else
                openCompletionPage(data);
        } else {
            openCompletionPage(data);
        }
    }

    @Override
    public void userInCoolingPeriod(@NonNull Object res) {
        // Delegates with the action name that finishes back to the dashboard.
        super.userInCoolingPeriod(res, "buttonActionFinishTillDashboard");
    }

    @Override
    public void onFinalStatusReceived(int finalTransactionStatus) {
        hideProgress();
        Logger.debug("Final status received");
        // Only status 200 proceeds to completion. Any other value shows a failure alert whose OK
        // closes the screen.
        if (200 == finalTransactionStatus) {
            showCompletion();
        } else {
            showAlertDialog(getString(StringRes.transfer_failed_try_again),
                    getString(StringRes.something_went_wrong_new_common_header),
                    getString(StringRes.ok), this::finishOnDialogOk, null,null);
        }
    }

    public final void setRateExpiryText(int counterVal) {
        String counter = String.valueOf(counterVal);
        // Values 0 to 9 get a leading space, so 5 shows as " 5" and 12 as "12", keeping the expiry
        // text the same width.
        if (counter.length() < 2) {
            counter = " " + counter;
        }
        mRateExpiry.setText(String.format(getAppString(StringRes.rate_expiry_text), counter));
    }

    @Override
    public void submitFxTransfer(FXRateSubmitRequest data, boolean isConvertAndPay) {
        // Clears rateLoaded before delegating, so the countdown stops when an FX transfer is
        // submitted.
        rateLoaded = false;
        super.submitFxTransfer(data, isConvertAndPay);
    }

}
