/*
 * Shows a review screen for a fund transfer and submits it. setUpActivityUI reads flags,
 * currencies and system ids from the launching intent, takes the transfer details map from the
 * "map" extra, stores it in the session map, and calls populateSummary, which fills summaryItems
 * and hands them to SummaryRenderer to draw into the root layout. The next button is wrapped in a
 * ThrottledClickListener given 5000 and leads to proceedWithTransfer. That method disables the
 * button and either goes through submitTransfer to presenter.checkFxRate, or builds a request with
 * buildFxRateRequest for presenter.submitFxRate. onSubmitComplete enables the button again, and
 * the error handlers and onBackFromElevation call it; buildFxRateRequest reads transferAmount and
 * transactionDebitAmount, which only populateSummary sets.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXCreditDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXDebitDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXRateSubmitRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXTransactionDetails;
import com.lorsatix.sg.syviro.ui.animation.LoaderButton;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.ui.components.DBSButton;

import app.notice.StringUtils2;
import app.notice.TransferRules;
import app.support.FeatureFlags2;
import app.throttle.ThrottledClickListener;
import analytics.AnalyticsTracker;
import presenter.FxRatePresenter;
import presenter.FxRateView;
import views.ViewUtils;
import deals.AmountParser;
import logging.Logger;
import com.lorsatix.sg.syviro.ui.dialog.PlaneProgressbar;
import summary.SummaryRenderer;
import features.FeatureFlags;

import res.ViewIds;
import res.LayoutIds;
import res.StringRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Subclasses must supply getTransferType, which populateSummary compares with "FAST" and "OWN";
 * the presenter must be an FxRatePresenter because the submit paths call its checkFxRate and
 * submitFxRate.
 */
public abstract class BaseConfirmationActivity<P extends FxRatePresenter> extends AppBaseActivity<P>
        implements FxRateView {

    /**
     * Not assigned anywhere in this class, yet proceedWithTransfer and isTransferEligible call it,
     * so it must be set before the next button is pressed.
     */
    public TransferRules transferRules;

    @BindView(ViewIds.navigationBar)
    protected NavigationBar navigationBar;

    @BindView(ViewIds.scrollView)
    NestedScrollView nestedScrollView;

    @BindView(ViewIds.layout_input_to)
    protected TextFields mAmountField;

    @BindView(ViewIds.root_layout)
    LinearLayout mLlParentLayout;

    @BindView(ViewIds.ll_service_fee)
    LinearLayout serviceFeeLayout;

    @BindView(ViewIds.indicative_equivalent_amount)
    TextView tvServiceFeeLable1;

    @BindView(ViewIds.indicative_equivalent_amount_currency)
    TextView tvServiceFeeLable1Currency;

    @BindView(ViewIds.indicative_equivalent_amount_value)
    TextView tvServiceFeeLable1AmountValue;

    @BindView(ViewIds.service_fee)
    TextView tvServiceFeeLable2;

    @BindView(ViewIds.service_fee_currency)
    TextView tvServiceFeeLable2Currency;

    @BindView(ViewIds.service_fee_value)
    TextView tvServiceFeeLable2AmountValue;

    @BindView(ViewIds.tv_cash_advance_terms)
    public AppCompatTextView textTermsAndConditionMessage;

    /**
     * populateSummary reads this view's text as the currency code passed to
     * FeatureFlags.formatAmount when the multi-currency flag is on.
     */
    @BindView(ViewIds.text_field2_amount)
    public TextView tvRecipientGetsType;

    @BindView(ViewIds.btn_with_loader)
    public LoaderButton loaderButton;

    /**
     * When this and isFromFx are both true, populateSummary picks the exchange-rate and
     * equivalent-amount labels without "indicative".
     */
    public boolean isTitleChangeRequired = false;
    public DBSButton nextButton;
    public boolean isFromTopUpWallet;
    /**
     * Both currencies come straight from intent extras and are null when an extra is missing;
     * proceedWithTransfer compares them with "SGD".
     */
    public String debitCurrency;
    public String creditCurrency;
    public TextView amountText;
    /**
     * Reset to false in setup and in both showError overloads.
     */
    public boolean isSubmitting = false;
    /**
     * Empty until populateSummary runs; it is then both the amount shown on screen and the
     * transfer amount in buildFxRateRequest.
     */
    public String transferAmount = "";
    /**
     * Read from the intent; buildFxRateRequest may replace toSysId and desProdCode with the values
     * from the session's FX_CREDIT_ACC_DETAILS.
     */
    public String fromSysId, toSysId, srcProdCode, desProdCode;
    public boolean isFromFx;
    public String transactionDebitAmount;
    public boolean showRatesForThirdParty;

    /**
     * When FeatureFlags.isOetApplicable accepts it, buildFxRateRequest adds "-OET" to the
     * intra-bank transfer type.
     */
    public boolean hasOetPayload;

    /**
     * Rebuilt on each populateSummary call, in the order From, To, When, then optional
     * exchange-rate and equivalent-amount rows, then the service, purpose or comment rows chosen
     * by transfer type.
     */
    public ArrayList<ApplyTypeData> summaryItems;

    /**
     * String-keyed details from the "map" extra; most methods call get on it with no null check,
     * and buildFxRateRequest writes slt_dest_acc_no back into it.
     */
    public HashMap<String, String> transferDetails;


    @Override
    public int layoutId() {
        return LayoutIds.activity_base_confirmation;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, final Bundle savedInstanceState) {
        // Default title; setConvertNowLabels and setTopUpLabels replace it along with the button
        // text.
        navigationBar.setTitleText(getString(StringRes.review_transfer));
        isFromTopUpWallet = intent.getBooleanExtra("IS_FROM_TOP_UP_WALLET", false);
        debitCurrency = intent.getStringExtra("DEBIT_CURRENCY");
        creditCurrency = intent.getStringExtra("CREDIT_CURRENCY");
        isSubmitting = false;
        // nextButton is found by id rather than bound; the label setters and the enable and
        // disable methods need it set here first.
        nextButton = (DBSButton) findViewById(ViewIds.button_next);
        amountText = mAmountField.findViewById(ViewIds.currencyText);
        isFromFx = intent.getBooleanExtra("isFromFx", false);
        showRatesForThirdParty = intent.getBooleanExtra("showRatesForThirdPartyTransfers", false);
        isTitleChangeRequired = intent.getBooleanExtra("istitlechnagerequired", false);
        fromSysId = intent.getStringExtra("fromSysId");
        toSysId = intent.getStringExtra("toSysId");
        srcProdCode = intent.getStringExtra("srcProdCode");
        desProdCode = intent.getStringExtra("desProdCode");
        hasOetPayload = intent.getBooleanExtra("hasOETPayload", false);
        nestedScrollView.setNestedScrollingEnabled(true);
        // The intent must carry the "map" extra: the lines after this read from it with no null
        // check.
        transferDetails = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        MBApplication.getSessionMap().put("SELECTED_DETAILS_FROM_FUND_TRANSFER", transferDetails);
        // Boolean.valueOf yields true only for "true" in any case; a missing key or any other text
        // gives false and hides the cash-advance notice.
        setCashAdvanceTerms(Boolean.valueOf(transferDetails.get("IS_SOURCE_CREDIT_CARD")));
        // Must follow the lookup of amountText, since populateSummary writes the amount and its
        // text size into it.
        populateSummary();
        // The payee id is read once here; the click lambda keeps this value, so later changes to
        // the map do not reach it.
        String payeeId = transferDetails.get("payeeId");
        ViewUtils.setOnClickListener(nextButton, new ThrottledClickListener(view -> onPayeeButtonClick(payeeId, view), 5000));
    }

    /**
     * A credit-card source shows the cash-advance notice and makes it open the terms dialog;
     * otherwise it is hidden and its click listener removed.
     */
    public void setCashAdvanceTerms(boolean isSourceCreditCard) {
        if (isSourceCreditCard) {
            textTermsAndConditionMessage.setVisibility(View.VISIBLE);
            ViewUtils.setOnClickListener(textTermsAndConditionMessage, new ThrottledClickListener(view -> onTermsClicked(view)));
            textTermsAndConditionMessage.setText(StringRes.you_pay_a_cash_advance_fee_and_interest);
        } else {
            textTermsAndConditionMessage.setVisibility(View.GONE);
            ViewUtils.setOnClickListener(textTermsAndConditionMessage, null);
        }
    }

    /**
     * Target of the next-button listener; forwards the payee id captured in setUpActivityUI.
     */
    private void onPayeeButtonClick(String payEveId, View view) {
        proceedWithTransfer(payEveId);
    }

    public final void onTermsClicked(View view) {
        showTermsDialog();
    }

    /**
     * Chooses the submit path. An FX transfer (by the rules or the account sub type) goes to
     * submitTransfer when ftType is 3PT or both currencies are SGD, else to submitFxTransfer with
     * isTransferNow true if allowed. A non-FX transfer uses submitFxTransfer with false only when
     * both multi-currency flags are on, else submitTransfer. Example: an own USD to SGD transfer
     * that the rules mark as FX, with submit allowed, builds a request and calls
     * submitFxTransfer(request, true).
     */
    public void proceedWithTransfer(String payEve) {

        // Disabled first so a second tap cannot start another submission; onSubmitComplete enables
        // it again.
        disableNextButton();
        if (transferRules.isFxTransfer(getSrcAccCategory(), getDestAccCategory(), isFromTopUpWallet, getDebitCurrency(), getCreditCurrency()) || transferRules.isFxAccountSubType(transferDetails.get("ACCOUNT_SUB_TYPE"))) {
            if ("3PT".equalsIgnoreCase(transferDetails.get("ftType"))) {
                submitTransfer(payEve);

            } else if ("SGD".equalsIgnoreCase(debitCurrency) && "SGD".equalsIgnoreCase(creditCurrency)) {

                // Reached only when both currencies are SGD, case ignored; a null currency fails
                // this test because the literal is the receiver.
                submitTransfer(payEve);
            } else {
                if (transferRules.isFxRateSubmitAllowed()) {
                    submitFxTransfer(buildFxRateRequest(), true);
                } else {
                    // Nothing is submitted on this path, so the button is enabled again at once.
                    onSubmitComplete();
                }

            }
        } else if (FeatureFlags.isMultiCurrencyEnabled() && FeatureFlags.isDirectFxSubmitEnabled()) {
            // isTransferNow is false here, unlike the FX-rule branch above.
            submitFxTransfer(buildFxRateRequest(), false);
        } else {
            submitTransfer(payEve);
        }


    }

    public String getCreditCurrency() {
        return creditCurrency;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    /**
     * Must be called after setUpActivityUI has found nextButton.
     */
    public void setConvertNowLabels() {
        nextButton.setText("Convert Now");
        navigationBar.setTitleText("Review");
    }


    /**
     * Delegates to transferRules with the whole details map, the top-up flag and both currencies.
     */
    public boolean isTransferEligible() {
        return transferRules.isEligible(transferDetails, isFromTopUpWallet, getDebitCurrency(), getCreditCurrency());
    }

    /**
     * Both clickable and enabled are cleared; onSubmitComplete sets both back.
     */
    public void disableNextButton() {
        nextButton.setClickable(false);
        nextButton.setEnabled(false);
    }


    /**
     * Like setConvertNowLabels, needs nextButton from setUpActivityUI.
     */
    public void setTopUpLabels() {

        nextButton.setText(getString(StringRes.top_up_now));
        navigationBar.setTitleText(getString(StringRes.review_top_up));

    }


    /**
     * Opens the cash-advance terms in a WebviewWidget with its link and title strings; any
     * exception from creating or showing it is logged and no dialog appears.
     */
    public void showTermsDialog() {
        // Create the dialog
        try {
            WebviewWidget.newInstance(getResources().getString(StringRes.web_linkyou_pay_a_cash_advance_fee_and_interest),
                    getResources().getString(StringRes.paynow_transfers_register_label_termsandcondns_subtext_title))
                    .show(this.getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Builds the summary rows from transferDetails and the subclass's getTransferType, sets the
     * amount text and its size, shows or hides the service fee, and redraws the root layout; it
     * also sets transferAmount and, when an exchange rate is shown, transactionDebitAmount.
     */
    public void populateSummary() {
        summaryItems = new ArrayList<>();
        ApplyTypeData data = new ApplyTypeData();
        data.setLable1(getString(StringRes.from));
        data.setLable2(transferDetails.get("src_acc"));
        // String.valueOf turns a missing value into the text "null", which is why the check below
        // tests for "null" as well as empty.
        String debitCurr = String.valueOf(transferDetails.get("debitCurrency"));
        String portfolioIdFormatted = transferDetails.get("SRC_FORMATTED_PORTFOLIO_ID");

        // The formatted portfolio id replaces the account number only when MCSA is on, the journey
        // is FundTransfer-MCSA or FundTransfer-MCSA-MCA, and the id is not empty.
        if (FeatureFlags.isMcsaEnabled() && ("FundTransfer-MCSA".equalsIgnoreCase(FeatureFlags.getJourneyType())
                || "FundTransfer-MCSA-MCA".equalsIgnoreCase(FeatureFlags.getJourneyType()))
                && !StringUtils2.isNullOrEmpty(portfolioIdFormatted)) {
            data.setLable3(portfolioIdFormatted);
        } else {
            // Example: src_acc_no_formatted "123-4" with no debitCurrency gives "123-4", a tab,
            // then the sgd string.
            data.setLable3((transferDetails.get("src_acc_no_formatted") + "\t"
                    + (text.TextChecks.isEmpty(debitCurr) || "null".equals(debitCurr)
                    ? getString(StringRes.sgd) : debitCurr)));
        }
        // Account rows use view type 3 and the other rows 2; SummaryRenderer receives these
        // values.
        data.setViewType(3);
        summaryItems.add(data);
        data = new ApplyTypeData();
        data.setLable1(getString(StringRes.to));
        data.setLable2(transferDetails.get("dest_acc"));
        String creditCurr = String.valueOf(transferDetails.get("creditCurrency"));
        // Unlike the From row, a missing credit currency leaves the text after the tab empty
        // instead of falling back to SGD.
        data.setLable3((transferDetails.get("dest_acc_no") + "\t"
                + (text.TextChecks.isEmpty(creditCurr) || "null".equals(creditCurr)
                ? "" : creditCurr)));

        data.setViewType(3);
        summaryItems.add(data);
        ApplyTypeData dateDataItem = new ApplyTypeData();
        dateDataItem.setLable1(getString(StringRes.when));
        dateDataItem.setLable2(transferDetails.get("formattedDate"));
        dateDataItem.setViewType(2);
        summaryItems.add(dateDataItem);
        // Starts as "amount"; a present ftType other than LOB switches to
        // transferAmountInDebitCurrency, and a null ftType keeps "amount".
        transferAmount = transferDetails.get("amount");
        if (transferDetails.get("ftType") != null) {
            if ("LOB".equalsIgnoreCase(transferDetails.get("ftType"))) {
                transferAmount = transferDetails.get("amount");
            } else {
                transferAmount = transferDetails.get("transferAmountInDebitCurrency");
                if ("OWN".equalsIgnoreCase(transferDetails.get("ftType")) ||
                        "3PT".equalsIgnoreCase(transferDetails.get("ftType"))) {
                    // For OWN and 3PT the credit currency is also passed to the amount field's
                    // second value.
                    mAmountField.setTextField2Amount(transferDetails.get("creditCurrency"));
                }
            }
        }
        if (!TextUtils.isEmpty(transferAmount)) {
            // Long amounts shrink the text: length 15 to 17 gives 25, 18 or 19 gives 22, 20 and
            // over gives 18, and 14 or less keeps the layout size. Example: "1,234,567,890.00" has
            // 16 characters and gets 25.
            if (transferAmount.length() > 14 && transferAmount.length() < 18) {
                amountText.setTextSize(25);

            } else if (transferAmount.length() >= 18 && transferAmount.length() < 20) {

                amountText.setTextSize(22);
            } else if (transferAmount.length() >= 20) {

                amountText.setTextSize(18);
            }
        }

        String creditCurrCode = tvRecipientGetsType.getText().toString();
        if (!StringUtils2.isNullOrEmpty(transferAmount)) {
            // An amount with a comma is used as is; one without goes through
            // formatDecimalBigDecimal first, and either is then passed to formatAmount when
            // multi-currency is on.
            if (transferAmount.contains(",")) {
                amountText.setText(FeatureFlags.isMultiCurrencyEnabled() ? FeatureFlags.formatAmount(creditCurrCode, transferAmount) : transferAmount);
            } else {
                String amountWithDecimals = FeatureFlags2.formatDecimalBigDecimal(transferAmount);
                amountText.setText(FeatureFlags.isMultiCurrencyEnabled() ? FeatureFlags.formatAmount(creditCurrCode, amountWithDecimals) : amountWithDecimals);
            }
        }

        String fxRateDisplay = transferDetails.get("fxRateDisplay");
        // A non-empty fxRateDisplay adds the exchange-rate row and the equivalent-amount row.
        if (!TextUtils.isEmpty(fxRateDisplay)) {
            String exchangeRateLbl = getAppString(isTitleChangeRequired && isFromFx ? StringRes.exchange_rate_without_indicate : StringRes.exchange_rate_indicative);
            // With MCSA on, the label is always the one without "indicative" and the row is left
            // out when the exchange rate is hidden; otherwise the label follows
            // isTitleChangeRequired and isFromFx.
            if (FeatureFlags.isMcsaEnabled()) {
                if (!FeatureFlags.isExchangeRateHidden()) {
                    addSummaryItem(fxRateDisplay, getAppString(StringRes.exchange_rate_without_indicate));
                }
            } else {
                addSummaryItem(fxRateDisplay, exchangeRateLbl);
            }

            dateDataItem = new ApplyTypeData();
            String equivalentAmountLbl = getAppString(isTitleChangeRequired && isFromFx ?
                    StringRes.equivalent_amount_without_indicate : StringRes.equivalent_amount_indicative);
            // When a firm rate is enabled and applies, the label without "indicative" wins over
            // the one chosen above.
            dateDataItem.setLable1(FeatureFlags.isFirmRateEnabled() && FeatureFlags.isFirmRateApplicable() ? getAppString(StringRes.equivalent_amount_without_indicate) : equivalentAmountLbl);

            // transactionDebitAmount is assigned only inside this block. When fxRateDisplay is
            // empty, it keeps its earlier value, which is null on first display. In that case
            // buildFxRateRequest reads the amount from the map instead.
            if (transferDetails.containsKey("transaction_debit_amount") && !TextUtils.isEmpty(transferDetails.get("transaction_debit_amount"))) {
                transactionDebitAmount = transferDetails.get("transaction_debit_amount");
                dateDataItem.setLable2(transferDetails.get("debitCurrency") + " " + FeatureFlags.formatAmount(transferDetails.get("debitCurrency"), FeatureFlags2.formatDecimalBigDecimal(transactionDebitAmount)));
            } else {
                // Both branches build the value as the debit currency, a space, then the formatted
                // amount; only the amount source differs.
                transactionDebitAmount = transferDetails.get("amount");
                dateDataItem.setLable2(transferDetails.get("debitCurrency") + " " + FeatureFlags.formatAmount(transferDetails.get("debitCurrency"), FeatureFlags2.formatDecimalBigDecimal(transactionDebitAmount)));
            }
            dateDataItem.setViewType(2);
            summaryItems.add(dateDataItem);
        }


        // The map's transferType is separate from the subclass's getTransferType(), which must not
        // return null since equals is called on it.
        String transferType = transferDetails.get("transferType");
        if (getTransferType().equals("FAST")) {
            dateDataItem = new ApplyTypeData();
            // Added before its labels are set; the list holds this object, so the later setters
            // still show.
            summaryItems.add(dateDataItem);
            dateDataItem.setViewType(2);
            dateDataItem.setLable1(getString(StringRes.service));
            dateDataItem.setLable2(getString(StringRes.nonFastDashString));
            // When the subclass type is FAST, the map must contain isFastEligible, as
            // equalsIgnoreCase is called on it. An eligible transfer shows the map's transferType,
            // except NONFAST, which keeps the dash text.
            if (transferDetails.get("isFastEligible").equalsIgnoreCase(String.valueOf(true))) {
                if (transferType != null && transferType.equalsIgnoreCase("NONFAST")) {
                    dateDataItem.setLable2(getString(StringRes.nonFastDashString));
                } else {
                    dateDataItem.setLable2(transferType);
                }
            }

            dateDataItem = new ApplyTypeData();
            dateDataItem.setLable1(getString(StringRes.purpose));
            dateDataItem.setLable2(transferDetails.get("purpose"));
            dateDataItem.setViewType(2);
            summaryItems.add(dateDataItem);
            String comment = transferDetails.get("comment");
            if (!TextUtils.isEmpty(comment)) {
                dateDataItem = new ApplyTypeData();
                dateDataItem.setLable1(getString(StringRes.comments));
                dateDataItem.setLable2(comment);
                dateDataItem.setViewType(2);
                summaryItems.add(dateDataItem);
            }
        } else if (getTransferType().equals("OWN")) {
            String comment = transferDetails.get("comment");
            if (!TextUtils.isEmpty(comment)) {
                dateDataItem = new ApplyTypeData();
                dateDataItem.setLable1(getString(StringRes.comments));
                dateDataItem.setLable2(comment);
                dateDataItem.setViewType(2);
                summaryItems.add(dateDataItem);
            }
        }

        // Hidden first on each call, then shown only when the map's transferType is FAST, case
        // ignored, which does not depend on getTransferType.
        serviceFeeLayout.setVisibility(View.GONE);
        if ("FAST".equalsIgnoreCase(transferType)) {
            showServiceFee();
        }
        // Clearing first keeps repeated calls from stacking duplicate rows.
        mLlParentLayout.removeAllViews();
        SummaryRenderer.render(this, mLlParentLayout, summaryItems);
    }

    /**
     * Takes the value first and the label second; the row uses view type 2.
     */
    public final void addSummaryItem(String fxRateDisplay, String exchangeRateLbl) {
        ApplyTypeData dateDataItem;
        dateDataItem = new ApplyTypeData();
        dateDataItem.setLable1(exchangeRateLbl);
        dateDataItem.setLable2(fxRateDisplay);
        dateDataItem.setViewType(2);
        summaryItems.add(dateDataItem);
    }


    /**
     * Both rows use service_fee_currency; the first shows service_fee and the second
     * debiting_amount.
     */
    public final void showServiceFee() {
        serviceFeeLayout.setVisibility(View.VISIBLE);

        tvServiceFeeLable1.setText(StringRes.service_fee);
        tvServiceFeeLable1Currency.setText(transferDetails.get("service_fee_currency"));
        tvServiceFeeLable1AmountValue.setText(transferDetails.get("service_fee"));

        tvServiceFeeLable2.setText(StringRes.debiting_amt);
        tvServiceFeeLable2Currency.setText(transferDetails.get("service_fee_currency"));
        tvServiceFeeLable2AmountValue.setText(transferDetails.get("debiting_amount"));

    }


    /**
     * Uses the map's transferType, not getTransferType().
     */
    public void submitTransfer(String payEve) {
        submitTransferRequest(payEve, transferDetails.get("transferType"));
    }

    public String getDestAccCategory() {
        return transferDetails.get("dest_acc_category");
    }

    public String getSrcAccCategory() {
        return transferDetails.get("src_acc_category");
    }

    /**
     * Records the back tap under the session's pagename before closing the screen.
     */
    @OnClick(ViewIds.image_top_nav_left)
    public void back() {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSessionMap().get("pagename")), "btnBack");
        finish();
    }

    /**
     * Enables the next button before the alert so the customer can try again after dismissing it.
     */
    @Override
    public void showError(@NonNull String error) {
        isSubmitting = false;
        onSubmitComplete();
        super.showAlertDialog(error);
    }

    @Override
    public void showError(@NonNull BaseResponse error) {
        isSubmitting = false;
        onSubmitComplete();
        super.showError(error);
    }

    /**
     * Skipped while the activity is finishing, so no dialog opens on a closing screen.
     */
    @Override
    public void onError(String message) {
        if (!isFinishing()) {
            showError(message);
        }
    }

    /**
     * Each OK press that reaches this override closes the screen after the base handling.
     */
    @Override
    public void onOkButtonPressed(Object object, String identifier) {
        super.onOkButtonPressed(object, identifier);
        finish();
    }


    /**
     * Marks the dashboard for refresh, requests a flag refresh, and opens the dashboard's first
     * tab. FLAG_ACTIVITY_NEW_TASK is needed because the start uses the application's base context,
     * not an activity; this screen is not finished here.
     */
    public void navigateToDashboard() {
        MBApplication.getSessionMap().put("shouldRefreshDashboardHome", "true");
        FeatureFlags2.requestRefreshFlags(true, true);
        Intent dashboardIntent = FeatureFlags2.buildDashboardIntent(MBApplication.getInstance().getFrameworkApplication());
        dashboardIntent.putExtra("tab",0);
        dashboardIntent.putExtra("BACK_TO_HOME_FROM_EX", true);
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dashboardIntent.putExtra("isRefreshPaynowGPLCache",true);
        MBApplication.getInstance().getBaseContext().startActivity(dashboardIntent);
    }

    @Override
    public void onSubmitComplete() {
        nextButton.setClickable(true);
        nextButton.setEnabled(true);

    }


    /**
     * Tracks under AA_VERIFY_PAGE_KEY, whereas submitTransferRequest tracks under pagename.
     */
    public void submitFxRequest(FXRateSubmitRequest fxRateRequest, boolean isTransferNow) {

        new AnalyticsTracker().
                trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSessionMap().get("AA_VERIFY_PAGE_KEY")), "btnTransferNow");

        presenter.submitFxRate(fxRateRequest, isTransferNow);

    }

    /**
     * Sends the payee, the given transfer type and the account sub type to presenter.checkFxRate.
     */
    public final void submitTransferRequest(String payEve, String transferType) {

        new AnalyticsTracker().
                trackButtonClick("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSessionMap().get("pagename")), "btnTransferNow");

        presenter.checkFxRate(payEve, transferType, transferDetails.get("ACCOUNT_SUB_TYPE"));
    }

    /**
     * Builds the FX submit request from transferDetails and the activity fields. Credit details
     * come from the MCSA map keys for the FundTransfer-MCA-MCSA and FundTransfer-MCSA journeys,
     * from the session when any destination id is missing, or else from the map and fields. Debit
     * details use the MCSA keys for FundTransfer-MCSA-MCA and FundTransfer-MCSA.
     */
    public final FXRateSubmitRequest buildFxRateRequest() {
        FXCreditDetails creditDetails = new FXCreditDetails();

        if ("FundTransfer-MCA-MCSA".equalsIgnoreCase(FeatureFlags.getJourneyType())
                || "FundTransfer-MCSA".equalsIgnoreCase(FeatureFlags.getJourneyType())) {
            creditDetails.setAccountId(transferDetails.get("slt_dest_acc_no"));
            creditDetails.setProductCode(transferDetails.get("desMCSAProdCode"));
            creditDetails.setPortfolioId(transferDetails.get("DES_PORTFOLIO_ID"));
            creditDetails.setFormattedPortfolioId(transferDetails.get("DES_FORMATTED_PORTFOLIO_ID"));
        } else if (StringUtils2.isNullOrEmpty(transferDetails.get("slt_dest_acc_no"))
                || StringUtils2.isNullOrEmpty(toSysId) || StringUtils2.isNullOrEmpty(desProdCode)) {
            // With a missing destination account, system id or product code, a session
            // FX_CREDIT_ACC_DETAILS object becomes the credit details and refills the map entry
            // and both fields; without it the credit details stay empty.
            if (MBApplication.getSessionMap().get("FX_CREDIT_ACC_DETAILS") != null) {
                creditDetails = (FXCreditDetails) MBApplication.getSessionMap().get("FX_CREDIT_ACC_DETAILS");
                transferDetails.put("slt_dest_acc_no", creditDetails.getAccountId());
                toSysId = creditDetails.getSysId();
                desProdCode = creditDetails.getProductCode();
            }

        } else {
            creditDetails.setAccountId(transferDetails.get("slt_dest_acc_no"));
            creditDetails.setSysId(toSysId);
            creditDetails.setProductCode(desProdCode);
        }

        FXRateSubmitRequest request = new FXRateSubmitRequest();
        FXTransactionDetails fxTransDetails = new FXTransactionDetails();
        // The debit amount comes from transactionDebitAmount, set in populateSummary, or from the
        // map when it was not set. The transfer amount comes from transferAmount.
        fxTransDetails.setDebitAmount(AmountParser.parse(transactionDebitAmount != null ? transactionDebitAmount
                : (TextUtils.isEmpty(transferDetails.get("transaction_debit_amount")) ? transferDetails.get("amount") : transferDetails.get("transaction_debit_amount"))));
        fxTransDetails.setDebitCurrency(transferDetails.get("debitCurrency"));
        fxTransDetails.setTransferAmount(AmountParser.parse(transferAmount));
        fxTransDetails.setCreditCurrency(transferDetails.get("creditCurrency"));
        fxTransDetails.setFxRate(transferDetails.get("TAPI_FX_RATE"));
        fxTransDetails.setTransactionId(transferDetails.get("transId"));

        FXDebitDetails debitDetails = new FXDebitDetails();
        // The debit account id comes from slt_src_acc_no in every journey.
        debitDetails.setAccountId(transferDetails.get("slt_src_acc_no"));
        if ("FundTransfer-MCSA-MCA".equalsIgnoreCase(FeatureFlags.getJourneyType())
                || "FundTransfer-MCSA".equalsIgnoreCase(FeatureFlags.getJourneyType())) {
            debitDetails.setPortfolioId(transferDetails.get("SRC_PORTFOLIO_ID"));
            debitDetails.setFormattedPortfolioId(transferDetails.get("SRC_FORMATTED_PORTFOLIO_ID"));
            debitDetails.setProductCode(transferDetails.get("srcMCSAProdCode"));
        } else {
            debitDetails.setProductCode(srcProdCode);
            debitDetails.setSysId(fromSysId);
        }
        request.setFxTransactionDetails(fxTransDetails);
        creditDetails.setFormattedAccountNumber(transferDetails.get("dst_acc_no_formatted"));
        request.setFxCreditDetails(creditDetails);

        debitDetails.setFormattedAccountNumber(transferDetails.get("src_acc_no_formatted"));
        request.setFxDebitDetails(debitDetails);

        // Example: journey FundTransfer-MCA-CASA-OWN with OET applicable gives "MCA-CASA-OWN-OET".
        request.setIntraBankTransferType(getIntraBankTransferType());
        if(FeatureFlags.isOetApplicable(hasOetPayload)) {
            request.setIntraBankTransferType(String.format("%s-%s", request.getIntraBankTransferType(), "OET"));
        }
        // The three MCSA-related journeys get "FXCP Transfer"; all others, FundTransfer-MCA
        // included, get "FXCP-OWN".
        request.setTransferDescription("FundTransfer-MCA-MCSA".equalsIgnoreCase(FeatureFlags.getJourneyType())
                || "FundTransfer-MCSA-MCA".equalsIgnoreCase(FeatureFlags.getJourneyType())
                || "FundTransfer-MCSA".equalsIgnoreCase(FeatureFlags.getJourneyType()) ? "FXCP Transfer" : "FXCP-OWN");
        // The timestamp is local device time with milliseconds and no time-zone offset, formatted
        // with Latin digits regardless of the device locale.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        request.setRequestedCreationDate(fmt.format(new Date()));
        return request;
    }

    /**
     * proceedWithTransfer uses this for both FX paths; it forwards unchanged to submitFxRequest.
     */
    public void submitFxTransfer(FXRateSubmitRequest rateRequest, boolean isTransferNow) {
        submitFxRequest(rateRequest, isTransferNow);
    }

    // Maps the current transfer journey to its intra-bank transfer type code.
    public final String getIntraBankTransferType(){


        // A null journey type throws NullPointerException at this switch; any unlisted value falls
        // to the default, the same code as FundTransfer-MCA.
        switch (FeatureFlags.getJourneyType()) {
            case "FundTransfer-MCSA":
                return "MCSA-MCSA-OWN";
            case "FundTransfer-MCSA-MCA":
                return "MCSA-MCA-OWN";
            case "FundTransfer-MCA":
                return "MCA-MCA-OWN";
            case "FundTransfer-MCA-MCSA":
                return "MCA-MCSA-OWN";
            case "FundTransfer-CASA-MCA-OWN":
                return "CASA-MCA-OWN";
            case "FundTransfer-MCA-CASA-OWN":
                return "MCA-CASA-OWN";
           default:
                return "MCA-MCA-OWN";
        }
    }

    /**
     * Its result is compared with "FAST" and "OWN" in populateSummary, so it must not be null.
     */
    public abstract String getTransferType();


    /** The plane animation shown while a transfer is submitted; null when none is shown. */
    public PlaneProgressbar planeProgressbar;

    /**
     * Shows the plane animation with the message; allowCancellation lets the customer dismiss
     * it. A host that is a PlaneProgressbar.AnimationEndListener is told when the plane lands.
     */
    public void showPlaneProgress(String message, android.content.Context host, boolean allowCancellation) {
        // The flag travels as "true" or "false" because the other overload takes only strings; the
        // listener is set afterwards because that overload replaces planeProgressbar.
        showPlaneProgress(message, String.valueOf(allowCancellation));
        if (host instanceof PlaneProgressbar.AnimationEndListener) {
            planeProgressbar.setAnimationEndListener((PlaneProgressbar.AnimationEndListener) host);
        }
    }

    /**
     * Shows the plane animation; the arguments are PlaneProgressbar.newInstance's (message,
     * allow cancellation, payment certainty).
     */
    public void showPlaneProgress(String... args) {
        // Dismisses any earlier animation so only one is shown and tracked at a time.
        hidePlaneProgress();
        planeProgressbar = PlaneProgressbar.newInstance(args);
        planeProgressbar.show(getSupportFragmentManager(), PlaneProgressbar.class.getSimpleName());
    }

    public void hidePlaneProgress() {
        if (planeProgressbar != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // activity's state is saved.
            planeProgressbar.dismissAllowingStateLoss();
            planeProgressbar = null;
        }
    }

    public void hidePlaneProgressWithDelay() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the dismissal happens 250 ms later.
        new android.os.Handler().postDelayed(this::hidePlaneProgress, 250);
    }

    /**
     * The customer left the extra authentication without passing it: the transfer may be submitted
     * again.
     */
    public void onBackFromElevation(boolean elevation) {
        // Only enables the next button again; a plane animation, if shown, stays up.
        onSubmitComplete();
    }
}
