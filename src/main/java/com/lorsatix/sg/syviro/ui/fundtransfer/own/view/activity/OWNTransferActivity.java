/*
 * Runs the own-account transfer input screen. It picks the source and destination accounts, shows
 * an exchange rate when their currencies differ, and on Next either fetches a rate quote or hands
 * a preview to the presenter. handleInitiatePayeeData fills sourceAccounts and logicalDate, which
 * the resolve lookups, getSourceAccounts and buildTransactionModel read later. After each account
 * or currency pick, the activity-result handler re-checks the pair and asks for a FlexiFXCP or
 * Flexi rate, and the presenter answers through onFxRateReceived, onFlexiResponse or
 * onFxRateError. isNextClicked tells a display-only rate refresh apart from the Next flow. In the
 * Next flow onFxRateReceived starts the confirmation screen with request code 3237, and an OK
 * result for that code finishes this activity.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.javaui.intelligentbanking.PrimaryAccountBottomSheet;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.AccountChildModel;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.ValueDateRetrievalResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.Wallet;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.DateInfo;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.FxRateEAPI;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.OwnIntraBankFcyCutoffRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.util.Utils;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base.BaseTransferActivity;
import com.lorsatix.sg.syviro.utils.Constants;
import com.lorsatix.ui.components.DBSButton;

import text.TextChecks;

import ce.AmountUtils;

import cj0.ApplyPLWithoutCCCLInputForm1Contract;

import app.syviro.util.SyviroUtils;

import app.support.AlertDialogs;
import app.notice.TransferRules;
import app.support.FeatureFlags2;

import gj0.ErrorConsumer;
import gj0.OwnTransferView;

import app.notice.StringUtils2;

import app.throttle.ThrottledClickListener;

import hw.ColorRes;
import hw.LayoutIds;
import hw.StringRes;
import hw.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import analytics.AnalyticsTracker;

import ke.BeBetterWebView;
import ke.TransactionDealType;

import mp1.Logger;

import presenter.ValueDateCallback;

import preview.TransferPreview;
import tj0.TransferPreviewBuilder;

import xp0.FeatureFlags;

public class OWNTransferActivity extends BaseTransferActivity<ErrorConsumer> implements OwnTransferView, ValueDateCallback {

    public static final Double ZERO_AMOUNT = 0.00;
    /**
     * Container for the rate panel. setExchangeRateVisible switches it between VISIBLE and GONE,
     * so a hidden panel also gives up its layout space.
     */
    @BindView(ViewIds.currency_exchange_rate)
    protected View mCurrencyExchangeRate;
    /**
     * A tap runs onSourceAccountClicked, which flips the direction of the rate shown in the two
     * currency labels. The icon is made visible only when a rate has been drawn.
     */
    @BindView(ViewIds.iv_exchange)
    AppCompatImageView mIvExchange;

    /**
     * Left side of the displayed rate, as "currency units". The units are exchangeAmount when the
     * base currency is THB or JPY, and 1 otherwise.
     */
    @BindView(ViewIds.tv_from_currency)
    AppCompatTextView mTvFromCurrency;

    /**
     * Right side of the displayed rate: the counter currency and the rate, formatted through
     * FeatureFlags.formatRate.
     */
    @BindView(ViewIds.tv_to_currency)
    AppCompatTextView mTvToCurrency;

    /**
     * Filled by onTransferStateChanged. It is set to INVISIBLE rather than GONE when there is no
     * message, so the layout keeps its space.
     */
    @BindView(ViewIds.text_mca_message)
    TextView textMcaMessage;

    @BindView(ViewIds.text_exchange_rate)
    TextView textExchangeRate;

    /**
     * Enabled at alpha 1.0 or disabled at alpha 0.4 by onValueDateRetrieved and
     * updateNextButtonState. Clicks reach onClickNext through a ThrottledClickListener.
     */
    @BindView(ViewIds.button_next)
    DBSButton buttonNext;

    /**
     * Number of base units shown for THB or JPY quotes, formatted with "%.0f", so 100 is shown as
     * "100". Every other base currency is quoted per 1 unit.
     */
    public double exchangeAmount = 100;
    public double defaultAmount = 1;

    /**
     * Product code of the destination portfolio entry, set only by resolveDestPortfolio and reset
     * to "" at its start.
     */
    public String destMcsaProdCode;

    /**
     * Raw accounts from the initiate response, filtered by the presenter when an OET payload is
     * present. The resolve loops and setUpActivityUI call size() on it directly, so
     * handleInitiatePayeeData must have set it before they run.
     */
    public List<SourceAccount> sourceAccounts;
    /**
     * Last quote passed to onFxRateReceived, possibly null. onSourceAccountClicked redraws the
     * swapped rate from it.
     */
    public FxRateEAPI fxRate;
    public String destProdCode, sourceProdCode, sourceMcsaProdCode, destPortfolioId;
    /**
     * Stored even when null. setDestCurrency forces USD in FX mode only while this is still null.
     */
    public FlexiResponse flexiResponse;
    /**
     * Logical date of the first DateInfo in the initiate response. It is returned as the default
     * transfer date and formatted into the preview.
     */
    public String logicalDate;
    /**
     * True only when both accounts pass the category test in the activity-result handler and their
     * currencies differ. setUpActivityUI forces it true in FX mode, and hideRatesViewIfSourceNull
     * clears it. It feeds the isFromFx extra.
     */
    public boolean isDifferentCurrency;
    /**
     * Created in setUpActivityUI. Its top margin is 0 while the value-date warning banner shows
     * and 2 when the banner is hidden, and it is then applied to mTransfer.
     */
    public LinearLayout.LayoutParams marginLayoutParams;
    /**
     * Flipped by each tap on the exchange icon and reset to false on every activity result. The
     * confirmation map reports it only when multicurrency is enabled and reports "false"
     * otherwise.
     */
    public boolean isExchangeRateSwapped;
    /**
     * Set true by onClickNext. It is cleared by any rejection or error, by onActivityResume, and
     * when a quote arrives in onFxRateReceived. While true, rate requests carry the real amount
     * and "N", and the next quote opens confirmation instead of only updating the labels.
     */
    public boolean isNextClicked;
    /**
     * Source portfolio details set by resolveSourcePortfolio. hasDuplicateCurrencies is the String
     * copied from the selected source account.
     */
    public String sourcePortfolioId, destFormattedPortfolioId, sourceFormattedPortfolioId, hasDuplicateCurrencies;
    /**
     * Copied from the value-date response only when that response carries an error message and a
     * non-null flag. It stays "" otherwise and is passed into every TransferPreview.
     */
    public String isTransactionTimeValid = "";
    /** The account number of the destination account matched in sourceAccounts ("" for none). */
    public String pendingRef = "";
    /** The transfer rules under the name the resiliency checks use. */
    public final TransferRules transferFlowHelper = new TransferRules();

    /**
     * Copies every extra in the caller's bundle onto an explicit intent for this activity.
     * setUpActivityUI reads them back through getIntent().getExtras().
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OWNTransferActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Sends a form-error event whose page, category, service and form fields switch between the
     * top-up and transfer variants on isFromTopUpWallet. The error text is appended after the
     * step1 prefix, so "E01 msg" on a transfer becomes
     * "local-transfer-to-my-account:step1:input:E01 msg".
     */
    private void trackFormError(String errorMsg) {
        AnalyticsTracker.TrackerBuilder builder = new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", isFromTopUpWallet ? "login:top_up:currency:input" : "login:transfer:local:pre_arranged:my_acct:input")
                .put("app.page.category.subCategory1", isFromTopUpWallet ? "top_up" : "transfer")
                .put("app.page.category.subCategory2", isFromTopUpWallet ? "top_up:currency" : "transfer:local")
                .put("app.service.category.primaryCategory", isFromTopUpWallet ? "currency" : "local_bank")
                .put("app.service.serviceInfo.service", !isFromTopUpWallet ? "transfers:local_bank:my_acct" : "top_up:currency")
                .put("app.service.category.serviceType", !isFromTopUpWallet ? "transfers" : "top_up")
                .put("app.form.name", isFromTopUpWallet ? "top_up_currency" : "local-transfer-to-my-account")
                .put("app.forms.error", isFromTopUpWallet ? "top_up_currency:step1:input:" + errorMsg : "local-transfer-to-my-account:step1:input:" + errorMsg)
                .put("app.form.stepDetail", isFromTopUpWallet ? "sg:top_up_currency:step1:input" : "sg:local-transfer-to-my-account:step1:input")
                .put("app.user.segment.customerStatus", "existing");
        builder.build().trackWithoutContext(false);
    }

    /**
     * Same field set as trackFormError minus the error key. onActivityResume calls it, so each
     * return to the screen logs a page view.
     */
    private void trackPageView() {
        AnalyticsTracker.TrackerBuilder builder = new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", isFromTopUpWallet ? "login:top_up:currency:input" : "login:transfer:local:pre_arranged:my_acct:input")
                .put("app.page.category.subCategory1", isFromTopUpWallet ? "top_up" : "transfer")
                .put("app.page.category.subCategory2", isFromTopUpWallet ? "top_up:currency" : "transfer:local")
                .put("app.service.category.primaryCategory", isFromTopUpWallet ? "currency" : "local_bank")
                .put("app.service.serviceInfo.service", !isFromTopUpWallet ? "transfers:local_bank:my_acct" : "top_up:currency")
                .put("app.service.category.serviceType", !isFromTopUpWallet ? "transfers" : "top_up")
                .put("app.form.name", isFromTopUpWallet ? "top_up_currency" : "local-transfer-to-my-account")
                .put("app.form.stepDetail", isFromTopUpWallet ? "sg:top_up_currency:step1:input" : "sg:local-transfer-to-my-account:step1:input")
                .put("app.user.segment.customerStatus", "existing");
        builder.build().trackWithoutContext(false);
    }
    /**
     * Builds a FlexiFXCP rate request from the currencies, the sell and buy amounts and the deal
     * type. The last argument is "N" during the Next flow and "Y" for a display refresh. The
     * presenter's answer comes back through onFxRateReceived or onFxRateError.
     */
    private void requestTransfer() {
        FlexiFXCPRequest fxcpRequest = BeBetterWebView.createFxcpRequest(
                sourceCurrency, destCurrency, getSellAmountCode(), getBuyAmountCode(), getDealType(), isNextClicked ? "N" : "Y"
        );
        Logger.info("FlexiFXCP request ");
        String mcaProductType = FeatureFlags.getProductType();
        // An empty configured product type falls back to "FundTransfer-MCA". With the OET payload
        // flag the suffix is appended next, giving for example "FundTransfer-MCA-OET".
        fxcpRequest.setProductType(StringUtils2.isNullOrEmpty(mcaProductType) ? "FundTransfer-MCA" : mcaProductType);

        if (FeatureFlags.isOetPayloadEnabled(hasOetPayload)) {
            fxcpRequest.setProductType(String.format("%s-%s", fxcpRequest.getProductType(), "OET"));
        }

        // Same two-part test that submitTransfer and the activity-result handler use to choose
        // this path, passed on so the presenter can mark the call.
        boolean isResilient = transferFlowHelper.isResiliencyEligible(sourceCategory, destCategory, isFromTopUpWallet, sourceCurrency, destCurrency) && transferFlowHelper.isSupportedCurrencyPair(sourceCurrency, destCurrency);

        // Only on Next with a CASA destination whose product code is not found in sourceAccounts
        // does the presenter first fetch account details by payee id and wallet currency, then
        // send this same request. No progress is shown on that path. resolveDestProdCode also
        // resets lastSourceCcyKey and pendingRef as a side effect.
        if (isNextClicked && FeatureFlags.isCasaCategory(payee.getAccountCategory()) && StringUtils2.isNullOrEmpty(resolveDestProdCode())) {
            AccountDetailRequest accountDetailRequest = new AccountDetailRequest();
            accountDetailRequest.setAccountSysgenId(payee.getPayeeId());
            accountDetailRequest.setWalletCcy(destCurrency);
            presenter.requestAccountDetailsThenFxcp(accountDetailRequest, fxcpRequest, isResilient);
            return;
        }
        showProgress("");
        presenter.requestFlexiFxcp(fxcpRequest, isResilient);
    }

    /**
     * Redraws the rate in the other direction. Example: the quote is in USD, the source is USD and
     * the destination SGD, so the counter currency is SGD. Unswapped, the labels read "USD 1" and
     * "SGD rate"; swapped, they read "SGD 1" and the USD value converted by
     * FeatureFlags.convertAmount. Exceptions such as a missing quote are caught and logged.
     */
    private void onSourceAccountClicked(View view) {
        try {
            if (FeatureFlags.isMulticurrencyEnabled() && FeatureFlags.isMultiCcyFlowEnabled()) {
                isExchangeRateSwapped = !isExchangeRateSwapped;
                String rateCurrency = fxRate.getCurrencyCode();
                String destinationCurrency = rateCurrency.equalsIgnoreCase(sourceCurrency) ? destCurrency : sourceCurrency;

                String fromCurrency = isExchangeRateSwapped ? destinationCurrency : rateCurrency;
                String toCurrency = isExchangeRateSwapped ? rateCurrency : destinationCurrency;

                // The base side shows exchangeAmount units for THB or JPY, for example "JPY 100",
                // and "X 1" for any other currency.
                mTvFromCurrency.setText(String.format("%s %s", fromCurrency, (fromCurrency.equals("THB") || fromCurrency.equals("JPY")) ? String.format(Locale.getDefault(), "%.0f", exchangeAmount) : "1"));
                mTvToCurrency.setText(String.format("%s %s", toCurrency, FeatureFlags.formatRate(FeatureFlags.convertAmount(fxRate.getRateValue(), fxRate.getCurrencyCode(), fromCurrency))));

            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Submits with the selections currently held by the base class, then tags the button with the
     * destination URL from ActivityHelper. The tag is sent whether or not submitTransfer went on
     * to request anything.
     */
    public final void trackAndProceed() {
        submitTransfer(sourceAccount, payee,
                amountToSend, dateToSend, transferDateLabel, destCurrency, sourceCurrency, amountCurrency);
        Map<String, Object> extra = new HashMap<>();
        extra.put("app.page.pageInfo.destinationURL", ActivityHelper.getDestinationUrl());
        AutoTaggingAnalyticsHelper.getInstance().setExtraParams(extra);
        AutoTaggingAnalyticsHelper.getInstance().trackButton("OWNTransferActivity-my_acct:input");
    }

    /**
     * Collects the chosen accounts, amount and dates into a TransferPreview. Logical date comes
     * from amountDraft, which handleInitiatePayeeData sets to the same first logical date. The
     * formatted date is built from logicalDate, passed as both arguments.
     */
    public final TransferPreview buildTransactionModel(ResultParentAccount sourceAccount, Payee payee, String debitAmount,
                                                    String date, String dateLabel, String destCurrency, String sourceCurrency, String amountCurrency) {

        TransferPreviewBuilder builder = new TransferPreviewBuilder()
                .withAccount(sourceAccount)
                .withPayee(payee)
                .withAmountCurrency(amountCurrency)
                .withCreditCurrency(destCurrency)
                .withDebitCurrency(sourceCurrency)
                .withAmount(debitAmount)
                .withDate(date)
                .withDateLabel(dateLabel)
                .withLogicalDate(amountDraft)
                .withAccountNumber(FeatureFlags.getPayeeAccountNumber(payee));
        return builder.withFormattedDate(SyviroUtils.formatTransferDate(logicalDate, logicalDate))
                .withTransactionTimeValid(isTransactionTimeValid)
                .build();

    }

    /**
     * Handles the initiate response JSON. populateDestination runs first, even when data is null.
     * The response fills sourceAccounts, filtered by the presenter when an OET payload exists, and
     * fills logicalDate and amountDraft from the first DateInfo. A single account is selected and
     * bound at once. With several accounts in FX mode, USD becomes the default destination and the
     * list is returned with the payee's number. Last, cutOffFlag is taken from the Sunday flag.
     */
    @Override
    public void handleInitiatePayeeData(String data, boolean isAccountList) {
        populateDestination();
        if (data != null) {
            InitiatePayTransferResponse initiateResponse = gson.fromJson(data, InitiatePayTransferResponse.class);
            if (initiateResponse != null) {
                List<SourceAccount> accountList = initiateResponse.getTransactionDetails().sourceAccounts;
                if (oetPayload != null) {
                    sourceAccounts = presenter.filterSourceAccounts(accountList);
                } else {
                    sourceAccounts = initiateResponse.getTransactionDetails().sourceAccounts;
                }

                List<DateInfo> dates = initiateResponse.getDateInfo();
                if (dates != null && !dates.isEmpty()) {
                    logicalDate = dates.get(0).getLogicalDate();
                    amountDraft = dates.get(0).getLogicalDate();
                }

                try {
                    // Returning here also skips the cutOffFlag assignment below, so a null account
                    // list leaves that flag as it was.
                    if (sourceAccounts == null) return;
                    if (sourceAccounts.size() == 1) {
                        setSourceAccount(ApplyPLWithoutCCCLInputForm1Contract.toParentAccount(sourceAccounts.get(0)));
                        bindSourceAccount(ApplyPLWithoutCCCLInputForm1Contract.toParentAccount(sourceAccounts.get(0)));

                    } else if (isFromFx) {
                        defaultDestCcy = "USD";
                        destCurrency = "USD";
                        returnSourceAccount(ApplyPLWithoutCCCLInputForm1Contract.toParentAccountsWithNumber(sourceAccounts, payee.getFormattedAccNumber()));
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                cutOffFlag = initiateResponse.isMCSAFundTransferAllowedOnSunday();
            }
        }
    }

    /**
     * Decides the deal side from the debit currency label. The label equal to the source currency
     * gives SELL, equal to the destination gives BUY, and anything else falls back to SELL.
     * Example: source USD, destination SGD and label "SGD" give BUY. When the two currencies are
     * equal the first test wins, so the result is SELL.
     */
    public final String getDealType() {
        String debitCurrencyText = textDebitCurrencyType.getText().toString();
        if (debitCurrencyText.equalsIgnoreCase(sourceCurrency))
            return TransactionDealType.DealType.SELL.name();
        if (debitCurrencyText.equalsIgnoreCase(destCurrency))
            return TransactionDealType.DealType.BUY.name();
        return TransactionDealType.DealType.SELL.name();
    }

    /**
     * Gatekeeper for Next. The presenter's amount and category check comes first. Then
     * CASA-to-CASA and MCA-to-MCA pairs in the same currency are refused with a dialog. Pairs that
     * pass go either to an FXCP rate request or straight to a presenter preview.
     */
    @Override
    public void submitTransfer(ResultParentAccount sourceAccount, Payee payee, String debitAmount, String date, String dateLabel, String destCurrency, String sourceCurrency, String amountCurrency) {
        boolean isSourceCasaOrMca =
                FeatureFlags.isCasaCategory(sourceAccount.getAccountCategory()) ||
                        FeatureFlags.isMcaCategory(sourceAccount.getAccountCategory());

        // Clearing isNextClicked on every rejection makes any later quote be treated as a display
        // refresh instead of opening confirmation.
        if (!presenter.isTransferAllowed(debitAmount, isSourceCasaOrMca, payee.getPayeeCategory())) {
            isNextClicked = false;
            return;
        }
        boolean isSourceCasa = FeatureFlags.isCasaCategory(sourceAccount.getAccountCategory());
        boolean isDestinationCasa = FeatureFlags.isCasaCategory(payee.getAccountCategory());
        boolean isCasa = isSourceCasa && isDestinationCasa;

        boolean isSourceMca = FeatureFlags.isMcaCategory(sourceAccount.getAccountCategory());
        boolean isDestinationMca = FeatureFlags.isMcaCategory(payee.getAccountCategory());
        boolean isMca = isSourceMca && isDestinationMca;

        // CASA pairs are compared by formatted account number. MCA pairs use the number derived
        // from the source sysgen id instead, because that is what the check below passes.
        if (FeatureFlags.isCasaEnabled() &&
                isCasa &&
                isSameCurrencyAccount(sourceAccount.getFormattedAccountNumber(), sourceCurrency, payee.getFormattedAccNumber(), destCurrency)) {
            //same currency error
            isNextClicked = false;
            showAlertDialog(StringRes.cannot_be_same_currency);
            return;
        } else if (FeatureFlags.isMulticurrencyEnabled() &&
                isMca &&
                isSameCurrencyAccount(FeatureFlags.getFormattedAccountNumberFromSysGenId(sourceAccount.getSysGenId()),
                        sourceCurrency,
                        payee.getFormattedAccNumber(),
                        destCurrency)) {
            //same currency error
            isNextClicked = false;
            showAlertDialog(StringRes.cannot_be_same_currency);
            return;
        } else {
            // Resiliency eligibility plus a supported currency pair, or the OET and multi-currency
            // flags, send the transfer through requestTransfer. Otherwise the preview is submitted
            // with the resiliency result alone, without the currency-pair test.
            boolean isEligibleForFlexi = false;
            if (transferFlowHelper.isResiliencyEligible(sourceCategory, destCategory, isFromTopUpWallet, sourceCurrency, destCurrency) &&
                    transferFlowHelper.isSupportedCurrencyPair(sourceCurrency, destCurrency))
                isEligibleForFlexi = true;
            if (isEligibleForFlexi) requestTransfer();
            else {
                if (FeatureFlags.isOetAvailable() && FeatureFlags.isMultiCcyFlowEnabled())
                    requestTransfer();
                else
                    presenter.submitTransferPreview(buildTransactionModel(sourceAccount, payee, debitAmount, date, dateLabel, destCurrency, sourceCurrency, amountCurrency),
                            transferFlowHelper.isResiliencyEligible(sourceCategory, destCategory, isFromTopUpWallet, sourceCurrency, destCurrency));
            }
        }
    }

    /**
     * Looks for the payee's portfolio entry in sourceAccounts. An entry matches when its portfolio
     * id equals the payee's formatted account number, ignoring case, and its currency equals
     * destCurrency; the first match wins. With no match, destPortfolioId falls back to the payee's
     * formatted number while the other two stay "". Example: payee "P1" and destination USD match
     * only the "P1" USD row, not the "P1" SGD row.
     */
    public final void resolveDestPortfolio() {
        destPortfolioId = "";
        destMcsaProdCode = "";
        destFormattedPortfolioId= "";
        if (null == payee)
            return;
        for (int i = 0; i < sourceAccounts.size(); i++) {
            if (payee.getFormattedAccNumber() !=null && payee.getFormattedAccNumber().equalsIgnoreCase(sourceAccounts.get(i).getPortfolioId()) &&
                    destCurrency.equalsIgnoreCase(sourceAccounts.get(i).getCcyCode())) {
                destMcsaProdCode = sourceAccounts.get(i).getProdCode();
                destPortfolioId = sourceAccounts.get(i).getPortfolioId();
                destFormattedPortfolioId = sourceAccounts.get(i).getFormattedPortfolioId();
                break;
            }
        }
        if (StringUtils2.isNullOrEmpty(destPortfolioId)) {
            destPortfolioId = payee.getFormattedAccNumber();
        }
    }

    /**
     * Null until an initiate response with at least one DateInfo has arrived.
     */
    @Override
    public String getDefaultTransferDate() {
        return logicalDate;
    }

    /**
     * Finds the payee among sourceAccounts by formatted account number or by payee id against
     * sysgen id, ignoring case. The first match fills destProdCode, lastSourceCcyKey and
     * pendingRef. All three are reset to "" first, so no match, or a null payee, leaves them
     * empty.
     */
    public final String resolveDestProdCode() {
        destProdCode = "";
        lastSourceCcyKey = "";
        pendingRef = "";
        if (payee == null) return "";
        for (int prodCodeLoop = 0; prodCodeLoop < sourceAccounts.size(); prodCodeLoop++) {
            if ((payee.getFormattedAccNumber() !=null && payee.getFormattedAccNumber().equalsIgnoreCase(sourceAccounts.get(prodCodeLoop).getFormattedAccountNumber()))
                    || (payee.getPayeeId() != null && payee.getPayeeId().equalsIgnoreCase(sourceAccounts.get(prodCodeLoop).getAccountSysgenId()))) {
                destProdCode = sourceAccounts.get(prodCodeLoop).getProdCode();
                lastSourceCcyKey = sourceAccounts.get(prodCodeLoop).getAccountSysgenId();
                pendingRef = sourceAccounts.get(prodCodeLoop).getAccountNumber();
                break;
            }
        }
        return destProdCode;
    }

    /**
     * The real amount is sent only during the Next flow when the deal is BUY. In every other case
     * the fixed "200" is sent. getSellAmountCode is the mirror, so at most one of the two carries
     * amountToSend.
     */
    public final String getBuyAmountCode() {
        return isNextClicked && getDealType().equalsIgnoreCase(TransactionDealType.DealType.BUY.name()) ? amountToSend : "200";
    }

    /**
     * Builds the confirmation intent. It marks the OWN flow in settings and sets isFromFx to true
     * under the new flow with differing currencies, or when both the SG FX and multicurrency flags
     * are on; otherwise it carries isDifferentCurrency. It then adds product codes, sysgen keys,
     * currencies and deal type.
     */
    @Override
    public Intent createResultIntent() {
        MBApplication.getSettings().put("AA_COMPLETE_FLOW", "OWN");
        Intent intent = OWNConfirmationActivity.newIntent(this);
        intent.putExtra("Fund_type", "OWN");
        intent.putExtra("IS_FROM_DETAILS_PAGE", getIntent().getStringExtra("IS_FROM_DETAILS_PAGE"));
        intent.putExtra("IS_FROM_TOP_UP_WALLET", isFromTopUpWallet);
        if (transferFlowHelper.isNewFlowEnabled() && isDifferentCurrency) {
            intent.putExtra("isFromFx", true);
        } else {
            if (FeatureFlags.isSgFxEnabled() && FeatureFlags.isMulticurrencyEnabled())
                intent.putExtra("isFromFx", true);
            else
                intent.putExtra("isFromFx", isDifferentCurrency);
        }
        // resolveSourceProdCode and resolveDestProdCode must run before the two lines below,
        // because they refresh lastDestCcyKey and lastSourceCcyKey, which are sent as fromSysId
        // and toSysId.
        intent.putExtra("srcProdCode", resolveSourceProdCode());
        intent.putExtra("desProdCode", resolveDestProdCode());
        intent.putExtra("fromSysId", lastDestCcyKey);
        intent.putExtra("toSysId", lastSourceCcyKey);
        intent.putExtra("istitlechnagerequired", isFromFx);
        intent.putExtra("DEBIT_CURRENCY", sourceCurrency);
        intent.putExtra("CREDIT_CURRENCY", destCurrency);
        intent.putExtra("DEAL_TYPE", getDealType());
        if (FeatureFlags.isOetAvailable() && FeatureFlags.isMultiCcyFlowEnabled())
            intent.putExtra("hasOETPayload", hasOetPayload);
        return intent;
    }

    /**
     * Shows getErrorMessage() under the amount, or hides it as INVISIBLE when null. If the message
     * contains the notes text, the first occurrence of the "here" string becomes a link that opens
     * the notes URL in a web view.
     */
    @Override
    public void onTransferStateChanged() {
        String message = getErrorMessage();
        if (message != null) {
            textMcaMessage.setVisibility(View.VISIBLE);
            textMcaMessage.setText(message);
            if (message.contains(getString(StringRes.name_notes_extra_text))) {
                final String srsNotesUrl = getString(StringRes.srs_notes_url);
                SpannableString spanPolicyDocUrl = new SpannableString(message);
                ClickableSpan policyDocClick = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        AlertDialogs.openWebView(srsNotesUrl, "", OWNTransferActivity.this);
                    }
                };

                spanPolicyDocUrl.setSpan(policyDocClick, message.indexOf(getString(StringRes._here)), message.indexOf(getString(StringRes._here)) + getString(StringRes._here).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                textMcaMessage.setMovementMethod(LinkMovementMethod.getInstance());
                textMcaMessage.setText(spanPolicyDocUrl);
            }
        } else
            textMcaMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Flexi answers only update the displayed rate. The response is stored before the null check,
     * so a null answer also clears the earlier one.
     */
    @Override
    public void onFlexiResponse(FlexiResponse flexiResponse) {
        this.flexiResponse = flexiResponse;
        if (flexiResponse == null)
            return;
        String txnRejectCode = flexiResponse.getTxnRejectCode();
        String fromCurrencyUnit = FeatureFlags.formatCurrencyUnit(this.flexiResponse.getFromCurrencyUnit());
        // Evaluated as (reject code present and not the literal "null") or (formatted unit empty).
        // Either case shows the service-unavailable dialog and hides the rate panel.
        if (TextChecks.isNotEmpty(txnRejectCode) && !txnRejectCode.equalsIgnoreCase("null") || TextChecks.isEmpty(fromCurrencyUnit)) {
            showDialog(null, flexiResponse, "", getAppString(StringRes.service_not_available), getString(AlertDialogs.getAlertTitleRes()), null);
            hideRatesViewIfSourceNull();
        } else {
            setExchangeRateVisible(true);
            mIvExchange.setVisibility(View.VISIBLE);
            // The labels here read "unit currency", for example "1 USD" and "1.3500 SGD", while
            // the FX-rate paths read "currency unit".
            mTvFromCurrency.setText(String.format("%s %s", fromCurrencyUnit, flexiResponse.getFromCcy()));
            mTvToCurrency.setText(String.format("%s %s", FeatureFlags.formatRate(flexiResponse.getRefFrmCurrExchgRate()), flexiResponse.getToCcy()));
        }
    }

    /**
     * Sets up the value-date warning banner. It shows only when the response has an error message
     * and isTransactionTimeValid is "false" in any case. A blocking error type gives the block
     * colours and disables Next at alpha 0.4; other types use the neutral colours and keep Next
     * enabled. In every other case the banner and separator are hidden and Next is enabled.
     */
    @Override
    public void onValueDateRetrieved(ValueDateRetrievalResponse valueDateRetrievalResponse) {
        if (valueDateRetrievalResponse != null) {
            if (valueDateRetrievalResponse.getErrorMessage() != null) {
                if (valueDateRetrievalResponse.getIsTransactionTimeValid() != null) {
                    isTransactionTimeValid = valueDateRetrievalResponse.getIsTransactionTimeValid();
                }
                // A null flag fails this case-insensitive comparison and takes the hide branch.
                if ("false".equalsIgnoreCase(valueDateRetrievalResponse.getIsTransactionTimeValid())) {
                    GradientDrawable gdViewBackground = (GradientDrawable) fundTransferGdView.getBackground();
                    fTGdViewReadMoreTextView.setAlreadySet(false);
                    // Chinese locales get shorter visible and collapse character counts for the
                    // read-more text than other locales.
                    if (getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE) || getResources().getConfiguration().locale.equals(Locale.CHINESE)) {
                        fTGdViewReadMoreTextView.setShowingChar(47);
                        fTGdViewReadMoreTextView.setHideCharacters(68);
                    } else {
                        fTGdViewReadMoreTextView.setShowingChar(103);
                        fTGdViewReadMoreTextView.setHideCharacters(125);
                    }
                    fTGdViewReadMoreTextView.setShowMoreText(getResources().getString(StringRes.solvaza_show_more_button));
                    fTGdViewReadMoreTextView.setShowLessText(getResources().getString(StringRes.solvaza_hide_button));
                    if (Constants.ERROR_TYPE_BLOCKING.equalsIgnoreCase(valueDateRetrievalResponse.getErrorMessageType())) {
                        gdViewBackground.setStroke(2, getResources().getColor(ColorRes.notification_block_stroke_color));
                        gdViewBackground.setColor(getResources().getColor(ColorRes.notification_block_bg_color));
                        fTGdViewReadMoreTextView.setTextColor(getResources().getColor(ColorRes.text_color));
                        fTGdViewReadMoreTextView.setShowLessTextColor(getResources().getColor(ColorRes.text_color));
                        fTGdViewReadMoreTextView.setShowMoreColor(getResources().getColor(ColorRes.text_color));
                        buttonNext.setEnabled(false);
                        buttonNext.setAlpha(0.4F);
                    } else {
                        gdViewBackground.setStroke(2, getResources().getColor(ColorRes.colorB10));
                        gdViewBackground.setColor(getResources().getColor(ColorRes.appBackground));
                        fTGdViewReadMoreTextView.setTextColor(getResources().getColor(ColorRes.cpc_replace_card));
                        fTGdViewReadMoreTextView.setShowLessTextColor(getResources().getColor(ColorRes.cpc_replace_card));
                        fTGdViewReadMoreTextView.setShowMoreColor(getResources().getColor(ColorRes.cpc_replace_card));
                        buttonNext.setEnabled(true);
                        buttonNext.setAlpha(1.0F);
                    }
                    fTGdViewReadMoreTextView.setText(valueDateRetrievalResponse.getErrorMessage());
                    fundTransferGdView.setVisibility(View.VISIBLE);
                    gdLineSeperator.setVisibility(View.VISIBLE);
                    // Top margin 0 while the banner is shown and 2 when it is hidden. The params
                    // are applied to mTransfer only at the end, and only for a non-null response.
                    if (marginLayoutParams != null)
                        marginLayoutParams.setMargins(0, 0, 0, 0);
                } else {
                    fundTransferGdView.setVisibility(View.GONE);
                    gdLineSeperator.setVisibility(View.GONE);
                    if (marginLayoutParams != null)
                        marginLayoutParams.setMargins(0, 2, 0, 0);
                    buttonNext.setEnabled(true);
                    buttonNext.setAlpha(1.0F);
                }
            } else {
                fundTransferGdView.setVisibility(View.GONE);
                gdLineSeperator.setVisibility(View.GONE);
                if (marginLayoutParams != null)
                    marginLayoutParams.setMargins(0, 2, 0, 0);
                buttonNext.setEnabled(true);
                buttonNext.setAlpha(1.0F);
            }
            if (marginLayoutParams != null)
                mTransfer.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Finds the selected source among sourceAccounts by formatted account number or by sysgen id,
     * ignoring case. The first match sets sourceProdCode, lastDestCcyKey and lastErrorCode. Unlike
     * resolveDestProdCode it does not clear these first, so no match, or a null source, keeps the
     * previous values.
     */
    public final String resolveSourceProdCode() {
        if (null == sourceAccount)
            return sourceProdCode;
        for (int prodCodeLoop = 0; prodCodeLoop < sourceAccounts.size(); prodCodeLoop++) {
            if ((sourceAccount.getFormattedAccountNumber()!= null && sourceAccount.getFormattedAccountNumber().equalsIgnoreCase(sourceAccounts.get(prodCodeLoop).getFormattedAccountNumber()))
                    || (sourceAccount.getSysGenId() != null && sourceAccount.getSysGenId().equalsIgnoreCase(sourceAccounts.get(prodCodeLoop).getAccountSysgenId()))) {
                sourceProdCode = sourceAccounts.get(prodCodeLoop).getProdCode();
                lastDestCcyKey = sourceAccounts.get(prodCodeLoop).getAccountSysgenId();
                lastErrorCode = sourceAccounts.get(prodCodeLoop).getFormattedCardNumber();
                break;
            }
        }
        return sourceProdCode;
    }

    /**
     * Checked in order: the check-exchange-rates deep link, then top-up, then FX mode, then the
     * plain transfer title.
     */
    @Override
    public String getToolbarTitle() {
        if (SyviroUtils.isFromCheckExchangeRates()) {
            return getAppString(StringRes.convert_currency);
        } else if (isFromTopUpWallet) {
            return getString(StringRes.top_up_currency);
        } else {
            if (isFromFx) {
                return getAppString(StringRes.exchange_currecny);
            } else {
                return getAppString(StringRes.transfer_to_your_acc);
            }
        }
    }

    @Override
    public int layoutId() {
        return LayoutIds.activity_owntransfer;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden panel collapses.
     */
    public final void setExchangeRateVisible(boolean visible) {
        mCurrencyExchangeRate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the Next flow and shows an error dialog. Code "ROE_ERR_007" shows the server message
     * under the default title. Any other code shows the generic text, or, with multicurrency, the
     * FX-rate message and title. The event is logged as "code message"; a null or "null" code
     * becomes "", so message M is logged as " M".
     */
    @Override
    public void onFxRateError(String responseCode, String responseMsg) {
        hideProgress();
        isNextClicked = false;
        String message = "ROE_ERR_007".equalsIgnoreCase(responseCode) ? responseMsg : this.getString(StringRes.this_service_is_not_available);
        if (FeatureFlags.isMulticurrencyEnabled() && !"ROE_ERR_007".equalsIgnoreCase(responseCode)) {
            message = getAppString(StringRes.fx_rate_error_message);
        }
        int errorTitleRes = "ROE_ERR_007".equalsIgnoreCase(responseCode) || !FeatureFlags.isMulticurrencyEnabled() ? AlertDialogs.getAlertTitleRes() : StringRes.fx_rate_error_title;
        showDialog(null, null, "", message, getString(errorTitleRes), null);
        hideRatesViewIfSourceNull();
        String formFieldErrorCode = StringUtils2.isNullOrEmpty(responseCode) || responseCode.equals("null") ? "" : responseCode;
        trackFormError(String.format("%s %s", formFieldErrorCode, message));
    }

    @Override
    public void refreshPayeeFields() {

    }

    /**
     * With multicurrency on, MCA entries are folded into one parent per portfolio id. Each parent
     * is the first entry met for that id and gets one Wallet per entry, its own included. Non-MCA
     * entries pass through unchanged, and the groups are appended after them in HashMap order.
     * Example: portfolio P with USD, SGD, USD rows becomes one parent with wallets USD, SGD, USD.
     * An empty list, no MCA rows or any exception falls back to the flat conversion.
     */
    @Override
    public List<ResultParentAccount> getSourceAccounts() {
        if (FeatureFlags.isMulticurrencyEnabled()) {
            try {
                if (sourceAccounts == null || sourceAccounts.isEmpty())
                    return ApplyPLWithoutCCCLInputForm1Contract.toParentAccounts(sourceAccounts);

                List<SourceAccount> accountList = new ArrayList<>();
                List<SourceAccount> mcaAccountList = new ArrayList<>();
                for (SourceAccount accountMap : sourceAccounts) {
                    if (!StringUtils2.isNullOrEmpty(accountMap.getAccountCategory()) && FeatureFlags.isMcaCategory(accountMap.getAccountCategory()))
                        mcaAccountList.add(accountMap);
                    else
                        accountList.add(accountMap);
                }
                if (mcaAccountList.isEmpty()) {
                    return ApplyPLWithoutCCCLInputForm1Contract.toParentAccounts(sourceAccounts);
                }
                // Group MCA entries by portfolio, one wallet per currency
                HashMap<String, SourceAccount> hashMapAcct = new HashMap<>();
                for (int i = 0; i < mcaAccountList.size(); i++) {
                    SourceAccount accountMap = mcaAccountList.get(i);
                    if (hashMapAcct.containsKey(accountMap.getPortfolioId())) {
                        SourceAccount sourceAccount = hashMapAcct.get(accountMap.getPortfolioId());
                        if (null != sourceAccount) {

                            if (null == sourceAccount.wallets) {
                                sourceAccount.wallets = new ArrayList<>();
                            }
                            sourceAccount.wallets.add(new Wallet("", "", accountMap.getCcyCode(),
                                    accountMap.getFormattedPortfolioId(), accountMap.getCcyCode()
                            ));
                            hashMapAcct.put(accountMap.getPortfolioId(), sourceAccount);
                        }
                    } else {
                        // A new wallet list replaces any wallets left on the first-seen entry by
                        // an earlier call. Because these are the same objects held in
                        // sourceAccounts, the mutation is visible there too.
                        accountMap.wallets = new ArrayList<>();
                        accountMap.wallets.add(new Wallet("", "", accountMap.getCcyCode(),
                                accountMap.getFormattedPortfolioId(), accountMap.getCcyCode()
                        ));
                        hashMapAcct.put(accountMap.getPortfolioId(), accountMap);
                    }
                }
                ArrayList<SourceAccount> sourceAccountWallet = new ArrayList<>(hashMapAcct.values());
                for (int mainWalletList = 0; mainWalletList < sourceAccountWallet.size(); mainWalletList++) {
                    List<Wallet> wallets = sourceAccountWallet.get(mainWalletList).wallets;
                    // Compares each pair of wallets in a portfolio once. When two share a currency
                    // code, both get their wallet currency replaced by
                    // FeatureFlags.getWalletCurrency of their own formatted portfolio id. In the P
                    // example, the wallets at index 0 and 2 are both renamed.
                    for (int listCount = 0; listCount < wallets.size() - 1; listCount++) {
                        int loop = listCount + 1;
                        for (int sgaWalletLoop = loop; sgaWalletLoop < wallets.size(); sgaWalletLoop++) {
                            if (wallets.get(listCount).getWalletCurrencyCode().equalsIgnoreCase(wallets.get(sgaWalletLoop).getWalletCurrencyCode())) {
                                if (listCount != sgaWalletLoop) {
                                    String walletFormattedPortfolioId = wallets.get(listCount).getWalletFormattedPortfolioId();
                                    wallets.get(listCount).setWalletCcy(FeatureFlags.getWalletCurrency(walletFormattedPortfolioId));
                                    String walletFormattedPortfolioId1 = wallets.get(sgaWalletLoop).getWalletFormattedPortfolioId();
                                    wallets.get(sgaWalletLoop).setWalletCcy(FeatureFlags.getWalletCurrency(walletFormattedPortfolioId1));
                                }
                            }
                        }
                    }
                }
                accountList.addAll(sourceAccountWallet);
                return ApplyPLWithoutCCCLInputForm1Contract.toParentAccounts(accountList);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return ApplyPLWithoutCCCLInputForm1Contract.toParentAccounts(sourceAccounts);
    }

    /**
     * Case-insensitive match on "Portfolio" or "MCSA". Returns false when no payee is set.
     */
    public final boolean isDestPortfolioOrMcsa() {
        return (null != payee) && ("Portfolio".equalsIgnoreCase(payee.getAccountCategory())
                || "MCSA".equalsIgnoreCase(payee.getAccountCategory()));
    }

    public final boolean isSourcePortfolioOrMcsa() {
        return (null != sourceAccount) && ("Portfolio".equalsIgnoreCase(sourceAccount.getAccountCategory())
                || "MCSA".equalsIgnoreCase(sourceAccount.getAccountCategory()));
    }

    /**
     * Sends a Flexi rate request with commas stripped from the amount, so "1,250.50" becomes
     * "1250.50", and product type "FT". Intrabank resiliency is requested only when
     * resiliency-eligible; the currency-pair check is not used here. The answer arrives in
     * onFlexiResponse.
     */
    public final void requestFlexiService(String txtAmount, String helperSourceCurrency, String helperDestinationCurrency) {
        String sourceAmount = txtAmount.replace(",", "");
        FlexiRequest request = new FlexiRequest(helperSourceCurrency, sourceAmount, helperDestinationCurrency, "", "FT");
        request.setProductType("FT");
        request.setPhpCP("false");
        if (transferFlowHelper.isResiliencyEligible(sourceCategory, destCategory, isFromTopUpWallet, sourceCurrency, destCurrency))
            request.setEnableIntrabankResiliency("true");
        presenter.sendFlexiRequest(request);
    }

    public final boolean isSameCurrencyAccount(String sourceAccount, String sourceCurrency, String destAccount, String destCurrency) {
        return presenter.isSameCurrencyPair(sourceAccount, sourceCurrency, destAccount, destCurrency);
    }

    /**
     * Besides hiding the rate panel, this clears isDifferentCurrency, so createResultIntent then
     * reports the pair as same-currency unless a flag forces isFromFx.
     */
    @Override
    public void hideRatesViewIfSourceNull() {
        Logger.debug("Child: hideRatesViewIfSrcAccountNull");
        isDifferentCurrency = false;
        setExchangeRateVisible(false);
    }

    /**
     * Passes tag in the argument position where the other showDialog calls pass the title.
     */
    @Override
    public void onServiceUnavailable(String tag, String analyticsError) {
        hideProgress();
        showDialog(null, "", "", getAppString(StringRes.this_service_is_not_available), tag, null);
        this.trackFormError(analyticsError);
    }

    @Override
    public void onMyAccountSelected() {
        trackAndProceed();
    }

    @Override
    public void showSpannableDialog(SpannableStringBuilder message, int okButtonName, int cancelButtonName) {
        AlertDialogs.showFragmentMessage(null, null, "", message, this.getString(okButtonName), this.getString(cancelButtonName), this);
    }

    @Override
    public void onTransferParamsReady(HashMap<String, String> params) {
        showTransferDetails(params);
    }

    /**
     * Opens the currency picker only when two different currencies are known. Example: USD and SGD
     * build "USD,SGD," and trimming the trailing comma leaves "USD,SGD", so the picker opens
     * preselecting amountCurrency or, if that is blank, the source currency. USD and USD leave
     * "USD", which has no comma, so nothing opens.
     */
    @Override
    public void openCurrencyList(String helperTag, int requestCode) {
        Intent intent = null;
        if (isFromFx || isDifferentCurrency) {
            new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", "login:transfer:local:pre_arranged:my_acct:input", "btnChangeCurrency");
        }
        String currency = sourceCurrency != null ? sourceCurrency + "," : "";
        currency += destCurrency != null && !destCurrency.equalsIgnoreCase(sourceCurrency) ? destCurrency + "," : "";
        currency = currency.replaceAll(",$", "");
        if (currency.indexOf(",") != -1) {
            if (!TextChecks.isBlank(amountCurrency))
                intent = CurrencyListActivity.createIntentWithSelectedCurrency(this, currency, amountCurrency);
            else
                intent = CurrencyListActivity.createIntentWithSelectedCurrency(this, currency, sourceCurrency);
        }
        if (intent != null)
            startActivityForResult(intent, requestCode);

    }

    @Override
    public void setDestinationEnabled(boolean isEnabled) {
        Logger.info("Do nothing here");
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return isExiting ? TransitionView.Transition.HORIZONTAL : TransitionView.Transition.NONE;
    }

    /**
     * Same string test as openCurrencyList. It is true only when both currencies are non-null and
     * differ ignoring case.
     */
    @Override
    public boolean hasMultipleCurrencies() {
        String helperTag = sourceCurrency != null ? sourceCurrency + "," : "";
        helperTag += destCurrency != null && !destCurrency.equalsIgnoreCase(sourceCurrency) ? destCurrency + "," : "";
        helperTag = helperTag.replaceAll(",$", "");
        return helperTag.indexOf(",") != -1;
    }

    public final String getSellAmountCode() {
        return isNextClicked && getDealType().equalsIgnoreCase(TransactionDealType.DealType.SELL.name()) ? amountToSend : "200";
    }

    /**
     * Finds the source portfolio row by formatted portfolio id alone, ignoring case. Unlike
     * resolveDestPortfolio, it has no fallback when nothing matches, so the fields stay "".
     */
    public final void resolveSourcePortfolio() {
        sourceMcsaProdCode = "";
        sourcePortfolioId = "";
        sourceFormattedPortfolioId= "";
        hasDuplicateCurrencies = "";
        if (null == sourceAccount)
            return;
        for (int i = 0; i < sourceAccounts.size(); i++) {
            if (sourceAccount.getFormattedPortfolioId()!= null && sourceAccount.getFormattedPortfolioId().equalsIgnoreCase(sourceAccounts.get(i).getFormattedPortfolioId())) {
                sourceMcsaProdCode = sourceAccounts.get(i).getProdCode();
                sourcePortfolioId = sourceAccounts.get(i).getPortfolioId();
                sourceFormattedPortfolioId = sourceAccounts.get(i).getFormattedPortfolioId();
                hasDuplicateCurrencies = sourceAccount.getHasDuplicateCurrencies();
                break;
            }
        }
    }

    /**
     * Handles a quote. A missing formatted rate value shows the service-unavailable dialog. During
     * the Next flow, a valid quote builds a map of rate, amount, account and date details and
     * starts confirmation with request code 3237. Otherwise it only draws the rate labels.
     * isNextClicked is cleared in both Next cases before any further work.
     */
    @Override
    public void onFxRateReceived(FxRateEAPI fxRateEAPI) {
        hideProgress();
        this.fxRate = fxRateEAPI;
        if (fxRate == null)
            return;
        String rateValue = FeatureFlags.formatCurrencyUnit(fxRate.getRateValue());
        if (TextChecks.isEmpty(rateValue)) {
            if (isNextClicked) {
                isNextClicked = false;
            }
            String message = getAppString(StringRes.this_service_is_not_available);
            String title = getString(AlertDialogs.getAlertTitleRes());
            showDialog(null, fxRate, "", message, title, null);
            hideRatesViewIfSourceNull();
        } else {
            if (isNextClicked) {
                isNextClicked = false;
                Intent intent = createResultIntent();
                HashMap<String, String> map = new HashMap<>();
                map.put("IS_SOURCE_CREDIT_CARD", String.valueOf(isCreditCardSource));
                map.put("is_to_or_from_account_srs", String.valueOf(isSrs()));
                map.put("is_to_account_srs", String.valueOf(isDestSrs()));
                String boardRateFinal = "";
                String saveAmountString;
                // The save amount is computed only with the flag on; otherwise saveAmountString
                // stays "". The multicurrency branch then skips the board rate, while the other
                // branch still formats one.
                if (FeatureFlags.isSaveAmountEnabled()) {
                    String dealType = getDealType();
                    double saveRateValue = FeatureFlags.computeSaveAmount(fxRate, dealType);
                    map.put("fxcp_save_amount", String.valueOf(saveRateValue));
                    map.put("fxcp_save_amount_display", FeatureFlags.formatSaveAmountDisplay(getString(StringRes.save_amount_formatter), saveRateValue, dealType, sourceCurrency, destCurrency));
                    saveAmountString = FeatureFlags.computeSaveAmountString(fxRate, saveRateValue);
                } else {
                    saveAmountString = "";
                }
                String cutRate = "1";
                String finalRate;
                if (FeatureFlags.isMulticurrencyEnabled()) {
                    String rateCurrency = fxRate.getCurrencyCode();
                    String destinationCurrency = rateCurrency.equalsIgnoreCase(sourceCurrency) ? destCurrency : sourceCurrency;

                    String fromCurrency = isExchangeRateSwapped ? destinationCurrency : rateCurrency;
                    String toCurrency = isExchangeRateSwapped ? rateCurrency : destinationCurrency;
                    // Example: the quote is in JPY and not swapped, so fromCurrency is JPY,
                    // cutRate is "100", and rateValue reads "JPY 100 = SGD rate".
                    if ("THB".equals(fromCurrency) || "JPY".equals(fromCurrency))
                        cutRate = String.format(Locale.getDefault(), "%.0f", exchangeAmount);
                    finalRate = FeatureFlags.formatRate(FeatureFlags.convertAmount(fxRate.getRateValue(), fxRate.getCurrencyCode(), fromCurrency));
                    rateValue = fromCurrency + " " + cutRate + " = " + toCurrency + " " + finalRate;

                    if (AmountUtils.isValidAmount(saveAmountString)) {
                        String saveAmount = FeatureFlags.formatRate(FeatureFlags.convertAmount(saveAmountString, fxRate.getCurrencyCode(), fromCurrency));
                        boardRateFinal = FeatureFlags.formatBoardRate(fromCurrency, cutRate, toCurrency, saveAmount);
                    }
                } else {
                    // Without multicurrency, the source currency is always the base, whichever
                    // currency the quote is in.
                    if ("THB".equals(sourceCurrency) || "JPY".equals(sourceCurrency))
                        cutRate = String.format(Locale.getDefault(), "%.0f", exchangeAmount);
                    finalRate = FeatureFlags.formatRate(FeatureFlags.convertAmount(fxRate.getRateValue(), fxRate.getCurrencyCode(), sourceCurrency));
                    rateValue = sourceCurrency + " " + cutRate + " = " + destCurrency + " " + finalRate;
                    String saveAmount = FeatureFlags.formatRate(FeatureFlags.convertAmount(saveAmountString, fxRate.getCurrencyCode(), sourceCurrency));
                    boardRateFinal = FeatureFlags.formatBoardRate(sourceCurrency, cutRate, destCurrency, saveAmount);
                }
                map.put("boardRateDisplay", boardRateFinal);
                map.put("fxRateDisplay", rateValue);
                map.put("fxrate", finalRate);
                // Always converted against the source currency, whatever the display direction.
                map.put("TAPI_FX_RATE", FeatureFlags.formatRate(FeatureFlags.convertAmount(fxRate.getRateValue(), fxRate.getCurrencyCode(), sourceCurrency)));
                String debitAmount = fxRate.getDebitAmount().getAmount();
                // For SELL this carries the quote's debit amount and transaction_debit_amount
                // carries amountToSend. For BUY the two are the other way round.
                map.put("transferAmountInDebitCurrency", getDealType().equalsIgnoreCase(TransactionDealType.DealType.SELL.name()) ? debitAmount : amountToSend);
                map.put("amount", amountToSend);
                map.put("creditCurrency", destCurrency);
                map.put("debitCurrency", sourceCurrency);
                map.put("transaction_debit_amount", getDealType().equalsIgnoreCase(TransactionDealType.DealType.BUY.name()) ? debitAmount : amountToSend);
                map.put("transId", fxRate.getTransId());
                map.put("Timer", fxRate.getTimer());
                TransferPreview transferPreview = buildTransactionModel(sourceAccount, payee, amountToSend, dateToSend, transferDateLabel, destCurrency, sourceCurrency, amountCurrency);

                String sourceAccCategory = transferPreview.getSourceAccount().getAccountCategory();
                map.put("src_is_credit_card", String.valueOf(Utils.isInCategoryList(sourceAccCategory, "CC,Pelvetia,CREDIT_CARD")));
                map.put("src_acc_category", sourceAccCategory);
                map.put("src_acc", transferPreview.getSourceAccount().getAccountName());
                map.put("slt_src_acc_no", transferPreview.getSourceAccount().getAccountNumber());
                map.put("src_acc_no_formatted", transferPreview.getSourceAccount().getFormattedAccountNumber());
                map.put("dst_acc_no_formatted", transferPreview.getPayee().getFormattedAccNumber());
                map.put("dest_acc", transferPreview.getPayee().getPayeeName());
                map.put("dest_acc_no", FeatureFlags.getPayeeAccountNumber(transferPreview.getPayee()));
                // createResultIntent above ran resolveDestProdCode, so pendingRef is fresh. The
                // portfolio block below can overwrite this key.
                map.put("slt_dest_acc_no", pendingRef);
                map.put("date", SyviroUtils.formatTransferDate(transferPreview.getTransferDate(), transferPreview.getDateFormat()));
                map.put("formattedDate", SyviroUtils.formatTransferDate(transferPreview.getFormattedDate(), transferPreview.getDateFormat()));
                map.put("payeeId", transferPreview.getPayee().getPayeeId());
                map.put("logical date", transferPreview.getLogicalDate());
                map.put("ftType", transferPreview.getPayee().getPayeeCategory());
                map.put("dest_acc_category", transferPreview.getPayee().getAccountCategory());
                if (transferPreview.getOetPayload() != null)
                    map.put(Constants.OET_PAYLOAD_KEY, transferPreview.getOetPayload());
                String isExchangeRateSwapped = "false";
                if (FeatureFlags.isMulticurrencyEnabled())
                    isExchangeRateSwapped = String.valueOf(this.isExchangeRateSwapped);
                map.put("isExchangeRateSwapped", isExchangeRateSwapped);

                // For portfolio or MCSA accounts, the portfolio lookups run and their ids replace
                // the slt_src_acc_no and slt_dest_acc_no values set earlier.
                if (isSourcePortfolioOrMcsa()) {
                    resolveSourcePortfolio();
                    map.put("SRC_PORTFOLIO_ID", sourcePortfolioId);
                    map.put("SRC_FORMATTED_PORTFOLIO_ID", sourceFormattedPortfolioId);
                    map.put("slt_src_acc_no", sourcePortfolioId);
                    map.put("srcMCSAProdCode", sourceMcsaProdCode);
                    map.put("HAS_DUPLICATE_CURRENCY", hasDuplicateCurrencies);
                }
                if (isDestPortfolioOrMcsa()) {
                    resolveDestPortfolio();
                    map.put("DES_PORTFOLIO_ID", destPortfolioId);
                    map.put("DES_FORMATTED_PORTFOLIO_ID", destFormattedPortfolioId);
                    map.put("slt_dest_acc_no", destPortfolioId);
                    map.put("desMCSAProdCode", destMcsaProdCode);
                }
                intent.putExtra("map", map);
                // The OK result for 3237 is handled in the activity-result handler, which finishes
                // this screen.
                startActivityForResult(intent, 3237);
            } else {
                setExchangeRateVisible(true);
                mIvExchange.setVisibility(View.VISIBLE);
                if (FeatureFlags.isMulticurrencyEnabled()) {
                    String rateCurrency = fxRate.getCurrencyCode();
                    // Display-only refresh. With multicurrency, the quote's currency is the base
                    // and the label shows the other currency. Example: a USD quote for USD to SGD
                    // shows "USD 1" and "SGD rate". Without multicurrency, the source currency is
                    // always the base.
                    String toCurrency = destCurrency.equalsIgnoreCase(fxRate.getCurrencyCode()) ? sourceCurrency : destCurrency;
                    String cutRate = (rateCurrency.equals("THB") || rateCurrency.equals("JPY")) ? String.format(Locale.getDefault(), "%.0f", exchangeAmount) : "1";
                    String finalRate = FeatureFlags.formatRate(FeatureFlags.convertAmount(fxRate.getRateValue(), fxRate.getCurrencyCode(), rateCurrency));
                    mTvFromCurrency.setText(String.format("%s %s", rateCurrency, cutRate));
                    mTvToCurrency.setText(String.format("%s %s", toCurrency, finalRate));
                } else {
                    String cutRate = (sourceCurrency.equals("THB") || sourceCurrency.equals("JPY")) ? String.format(Locale.getDefault(), "%.0f", exchangeAmount) : "1";
                    String finalRate = FeatureFlags.formatRate(FeatureFlags.convertAmount(fxRate.getRateValue(), fxRate.getCurrencyCode(), sourceCurrency));
                    mTvFromCurrency.setText(String.format("%s %s", sourceCurrency, cutRate));
                    mTvToCurrency.setText(String.format("%s %s", destCurrency, finalRate));
                }
            }


        }
    }

    /**
     * Each return to the screen ends any pending Next flow and logs a page view. A top-up flow
     * closes itself when the settings flag that marks a completed transfer close is true.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();
        isNextClicked = false;
        trackPageView();
        if (isFromTopUpWallet && MBApplication.getSettings().containsKey("IS_FROM_FUND_TRANSFER_COMPLETE_CLOSE")
                && (Boolean) MBApplication.getSettings().get("IS_FROM_FUND_TRANSFER_COMPLETE_CLOSE")) {
            finish();
        }
    }

    /**
     * Next handler. After the base class runs, the type and fallback flags are updated and
     * isNextClicked is set. Timing traces are swapped, then a rejected card-to-MCSA transfer stops
     * the flow. If an FCY cutoff is enabled, required and not yet passed, the presenter is asked
     * for the cutoff first; otherwise the transfer proceeds at once. Exceptions are logged.
     */
    @Override
    public void onClickNext() {
        try {
            super.onClickNext();
            updateFundTransferType();
            updateFallbackFlag();
            isNextClicked = true;
            // Stops the details trace started in setUpActivityUI, if it is still running, and
            // starts the review timing.
            if (FeatureFlags2.hasTrace("SGIntTrftoOwnTrfDtls")) {
                FeatureFlags2.stopTrace("SGIntTrftoOwnTrfDtls");
                FeatureFlags2.trackDashboardTiming(getApplicationContext(), "SGIntTrftoOwnTrfDtlsStartTime", "SGIntTrftoOwnTrfDtlsEndTime", "SGIntTrftoOwnTrfDtls");
            }
            FeatureFlags2.startTrace("SGIntTrftoOwnTrfReview");
            FeatureFlags2.trackAsyncTimestamp(getApplicationContext(), "SGIntTrftoOwnTrfReviewStartTime");
            FeatureFlags2.trackAsyncTimestamp(getApplicationContext(), "SGDBSPOSBExistTrfReviewStartTime");

            if(rejectCcMcsaTransaction()) return;
            if (FeatureFlags.isCutoffEnabled() && FeatureFlags.isFcyCutoffRequired() && !FeatureFlags.isCutoffPassed()) {
                OwnIntraBankFcyCutoffRequest request = new OwnIntraBankFcyCutoffRequest();
                request.setTransferType(FeatureFlags.getTransferType());
                presenter.requestCutoff(request);
            } else {
                trackAndProceed();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Activity-result handler, run after the base class. Every result resets the swapped rate. An
     * OK result for 100 or 200 refreshes the Next button state, and an OK result for 3237 finishes
     * the activity. Otherwise it re-checks the pair, refreshes the product codes and requests
     * whichever rate the pair calls for.
     */
    @Override
    public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
        super.onDBSActivityResult(requestCode, resultCode, data);
        isExchangeRateSwapped = false;
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 || requestCode == 200)
                updateNextButtonState();
            if (requestCode == 3237) {
                finish();
                return;
            }
        }
        // contains is a substring test on this comma list, and the OET list adds MCSA and
        // Portfolio. Each flag below is true when that side is unset or its category is not found,
        // so the Flexi call needs both flags false.
        String validCategories = (oetPayload != null) ? "CA,SA,POSB_CA,POSB_SA,MCA,MCSA,Portfolio" : "CA,SA,POSB_CA,POSB_SA,MCA";
        boolean isValidSourceCategory = sourceAccount == null || !validCategories.contains(sourceAccount.getAccountCategory());
        boolean isValidDestCategory = payeeAccount == null || !validCategories.contains(payeeAccount.getAccountCategory());

        boolean isSameCurrency = sourceCurrency.equalsIgnoreCase(destCurrency);
        boolean isDifferentCurrency = !isSameCurrency;
        // The currency switch is always disabled while an OET payload is present.
        layoutInputFrom.setCurrencySwitchEnabled(oetPayload != null ? false : isDifferentCurrency);

        boolean shouldInvokeFlexiServiceCall = !isValidSourceCategory && !isValidDestCategory && !isSameCurrency;
        this.isDifferentCurrency = shouldInvokeFlexiServiceCall;
        Logger.debug("invokeFlexiServiceCall:-%s, Different Cur:-%s", shouldInvokeFlexiServiceCall, isDifferentCurrency);
        // Refreshes both product codes and the sysgen keys whenever accounts and a source exist.
        if (null != sourceAccounts) {
            if (null != sourceAccount) {
                destProdCode = resolveDestProdCode();
                sourceProdCode = resolveSourceProdCode();
            }
        }
        String amt;
        boolean casaToCasa = sourceAccount != null && payeeAccount != null && FeatureFlags.isCasaCategory(sourceAccount.getAccountCategory()) && FeatureFlags.isCasaCategory(payeeAccount.getAccountCategory());
        boolean mcaToMca = sourceAccount != null && payeeAccount != null && FeatureFlags.isMcaCategory(sourceAccount.getAccountCategory()) && FeatureFlags.isMcaCategory(payeeAccount.getAccountCategory());

        // Same-currency pairs of the same kind stop here with the panel hidden, with no dialog,
        // unlike submitTransfer.
        if (FeatureFlags.isCasaEnabled() &&
                casaToCasa &&
                isSameCurrencyAccount(sourceAccount.getFormattedAccountNumber(), sourceCurrency, payeeAccount.getFormattedAccountNumber(), destCurrency)) {
            isNextClicked = false;
            setExchangeRateVisible(false);
            return;
        }

        else if (FeatureFlags.isMulticurrencyEnabled() &&
                mcaToMca &&
                isSameCurrencyAccount(FeatureFlags.getFormattedAccountNumberFromSysGenId(sourceAccount.getSysGenId()),
                        sourceCurrency,
                        payeeAccount.getFormattedAccountNumber(),
                        destCurrency)) {
            isNextClicked = false;
            setExchangeRateVisible(false);
            return;
        }

        else {
            boolean isEligibleForFlexi = false;

            if (transferFlowHelper.isResiliencyEligible(sourceCategory, destCategory, isFromTopUpWallet, sourceCurrency, destCurrency) &&
                    transferFlowHelper.isSupportedCurrencyPair(sourceCurrency, destCurrency))
                isEligibleForFlexi = true;
            if (isEligibleForFlexi)
                requestTransfer();
            else {
                if (FeatureFlags.isOetAvailable() && FeatureFlags.isMultiCcyFlowEnabled())
                    requestTransfer();
                else {
                    // A Flexi rate is requested only for differing currencies. An empty or "0.00"
                    // amount is replaced by "100" so a rate can still be quoted.
                    if (this.isDifferentCurrency) {
                        amt = etAmountToTransfer.getText().toString();
                        Logger.debug("invokeFlexiServiceCall:%s", amt);
                        if (TextChecks.isEmpty(amt) || amt.equalsIgnoreCase("0.00"))
                            amt = "100";
                        requestFlexiService(amt, sourceCurrency, destCurrency);
                    } else
                        setExchangeRateVisible(false);
                }
            }
        }
    }

    @Override
    public void onOkButtonPressed(Object data, String popupType) {
        super.onOkButtonPressed(data, popupType);
        AutoTaggingAnalyticsHelper.getInstance().trackButton("OWNTransferActivity-fxmonthendblocker_prompt_ok_btn");
    }

    /**
     * The stored credit account details are cleared on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        MBApplication.getSettings().put("FX_CREDIT_ACC_DETAILS", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.info("OwnTransferActivity OnStart called");
    }

    /**
     * Screen setup. marginLayoutParams and payeeType are set before the base setup runs, and the
     * intent extras are passed instead of savedInstanceState. It then preselects a source named in
     * the extras, restores deep-link or top-up state, applies FX mode, and wires the click
     * handlers. A saved primary account replays a result for code 100, then the Next button state
     * is refreshed and timing traces start.
     */
    @Override
    public void setUpActivityUI(Intent intent, Bundle savedInstanceState) {
        marginLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        payeeType = "OWN";
        super.setUpActivityUI(intent, getIntent().getExtras());
        textField1Amount.setText(StringRes.amount_in);

        if ((FeatureFlags.isCasaEnabled() || FeatureFlags.isMulticurrencyEnabled()) && FeatureFlags.isIndicativeRateEnabled()) {
            textExchangeRate.setText(StringRes.indicative_rate);
        }
        // Selects the first source whose display field 2 equals the passed name, ignoring case.
        // MCA rows get currency child models, with rates when multicurrency and indicative rate
        // are both on. Other categories get none.
        if (getIntent().getExtras().getString("accountDetailsSource") != null) {
            String accountName = getIntent().getExtras().getString("accountDetailsSource");
            for (int i = 0; i < sourceAccounts.size(); i++) {
                if (sourceAccounts.get(i).getDisplayField2().equalsIgnoreCase(accountName)) {
                    SourceAccount sourceAccount = sourceAccounts.get(i);
                    ResultParentAccount resultParentAccount = new ResultParentAccount.Builder(
                            sourceAccount.displayField1,
                            sourceAccount.accountNumber)
                            .withFormattedAccountNumber(sourceAccount.getFormattedAccountNumber())
                            .withProdBrand(sourceAccount.prodBrand)
                            .withAccountCategory(sourceAccount.accountCategory)
                            .withAccountSysgenId(sourceAccount.getAccountSysgenId())
                            .withChildModels(
                                    sourceAccount.accountCategory.equals("MCA") ?
                                            FeatureFlags.isMulticurrencyEnabled() && FeatureFlags.isIndicativeRateEnabled() ? Utils.getCcyChildModelsWithRates(sourceAccount.ccyList, null)
                                                    : Utils.getCcyChildModels(sourceAccount.ccyList)
                                            : Collections.emptyList())
                            .withCcyList(sourceAccount.ccyList)
                            .withDisplayField3(sourceAccount.getDisplayField3())
                            .build();

                    try {
                        // A lone MCA or Portfolio child with both balances empty is given the
                        // parent's available balance and marked selected.
                        if (("MCA".equalsIgnoreCase(resultParentAccount.getAccountCategory())
                                || "Portfolio".equalsIgnoreCase(resultParentAccount.getAccountCategory()))
                                && null != resultParentAccount.getListChild() && !resultParentAccount.getListChild().isEmpty()
                                && resultParentAccount.getListChild().size() == 1) {
                            AccountChildModel accountChildModel = resultParentAccount.getListChild().get(0);
                            if (TextChecks.isEmpty(accountChildModel.getSgdEqBalance()) && TextChecks.isEmpty(accountChildModel.getForeignCcyBalance())) {
                                accountChildModel.setSgdEqBalance(String.valueOf(resultParentAccount.getAvailableBalance()));
                                accountChildModel.setSelected(true);
                            }
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    super.setSourceAccount(resultParentAccount);
                    super.bindSourceAccount(resultParentAccount);
                    super.returnSourceAccount(resultParentAccount);
                    break;
                }
            }
        }
        if (SyviroUtils.isFromCheckExchangeRates()) {
            restoreFromBundle(SyviroUtils.getDeepLinkBundle());
        } else if (isFromTopUpWallet) {
            restoreTopUpAccount();
        }

        // FX mode fixes the destination label to USD and enables the currency switch unless an OET
        // payload exists.
        if (isFromFx) {
            mTransfer.setDestinationCurrencyLabel("USD");
            isDifferentCurrency = true;
            layoutInputFrom.setCurrencySwitchEnabled(oetPayload != null ? false : true);
        }

        buttonNext.setOnClickListener(new ThrottledClickListener(v -> onClickNext()));

        mIvExchange.setOnClickListener(this::onSourceAccountClicked);

        updateNextButtonState();

        // When a primary account is saved in preferences and accounts exist, the first row
        // matching the saved formatted portfolio id, or the saved number as formatted account or
        // portfolio id, replays an OK result for code 100 with the current source. This rechecks
        // the rate and Next state; it runs only when a source is already set.
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(PrimaryAccountBottomSheet.PREF_NAME, Context.MODE_PRIVATE);
            String accountNumber = sharedPreferences.getString(PrimaryAccountBottomSheet.SELECTED_ACCOUNT_KEY, "");

            if (null != sourceAccounts && !StringUtils2.isNullOrEmpty(accountNumber)) {
                String formattedPortfolioID = sharedPreferences.getString("SELECTED_FORATEED_PORTFOLIO_ID", "");
                for (SourceAccount value : sourceAccounts) {
                    if (!StringUtils2.isNullOrEmpty(formattedPortfolioID) &&
                            formattedPortfolioID.equalsIgnoreCase(value.getFormattedPortfolioId())) {
                        if (null != this.sourceAccount) {
                            Intent intentReceived = new Intent();
                            intentReceived.putExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNT, this.sourceAccount);
                            onDBSActivityResult(100, RESULT_OK, intentReceived);
                        }
                        break;
                    } else if (accountNumber.equalsIgnoreCase(value.getFormattedAccountNumber()) ||
                            accountNumber.equalsIgnoreCase(value.getFormattedPortfolioId())) {
                        if (null != this.sourceAccount) {
                            Intent intentReceived = new Intent();
                            intentReceived.putExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNT, this.sourceAccount);
                            onDBSActivityResult(100, RESULT_OK, intentReceived);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        // Starts the details trace that onClickNext stops, and closes the start trace if one is
        // running.
        FeatureFlags2.startTrace("SGIntTrftoOwnTrfDtls");
        FeatureFlags2.trackAsyncTimestamp(getApplicationContext(), "SGIntTrftoOwnTrfDtlsStartTime");
        if (FeatureFlags2.hasTrace("SGIntTrftoOwnStart")) {
            FeatureFlags2.stopTrace("SGIntTrftoOwnStart");
            FeatureFlags2.trackDashboardTiming(getApplicationContext(), "SGIntTrftoOwnStartStartTime", "SGIntTrftoOwnStartEndTime", "SGIntTrftoOwnStart");
        }
    }

    /**
     * Only the exact text "Status code unavailable !", ignoring case, becomes the
     * service-unavailable dialog. Any other error goes to the base handler.
     */
    @Override
    public void showError(@NonNull String error) {
        if ("Status code unavailable !".equalsIgnoreCase(error))
            showDialog(null, null, "", getAppString(StringRes.service_not_available), getString(AlertDialogs.getAlertTitleRes()), null);
        else super.showError(error);
    }

    /**
     * In FX mode, before any Flexi response has arrived, USD overrides whatever the base class
     * set.
     */
    @Override
    public void setDestCurrency(String destinationCurrency) {
        super.setDestCurrency(destinationCurrency);
        if (isFromFx)
            if (flexiResponse == null)
                destCurrency = "USD";
        Logger.debug("updateToMultiCurrencyData%s", destCurrency);
    }

    /**
     * This activity is passed to the presenter as the receiver of the status result.
     */
    public final void requestMcaStatus(String cardCcy) {
        presenter.fetchMcaStatus(cardCcy, this);
    }

    /**
     * A card/account pair (see isCardAccountPair) whose currencies are known and not both SGD.
     */
    public boolean isNonSgdDefaultPair() {
        return sourceAccount != null && sourceCurrency != null && destCurrency != null && !isSgdDefaultPair();
    }

    /**
     * For a card and account pair, the presenter is asked for MCA status with "SGD" or "NONSGD".
     * If neither case applies, or the pair is not a card and account pair, Next is enabled, the
     * warning banner is hidden and the top margin is set back to 2.
     */
    public void updateNextButtonState() {

        if (isCardAccountPair()) {
            if (isSgdDefaultPair()) requestMcaStatus("SGD");
            else if (isNonSgdDefaultPair()) requestMcaStatus("NONSGD");
            else {
                buttonNext.setEnabled(true);
                buttonNext.setAlpha(1.0F);
                fundTransferGdView.setVisibility(View.GONE);
                gdLineSeperator.setVisibility(View.GONE);
                if (marginLayoutParams != null) {
                    marginLayoutParams.setMargins(0, 2, 0, 0);
                    mTransfer.setLayoutParams(marginLayoutParams);
                }
            }
        } else {
            buttonNext.setEnabled(true);
            buttonNext.setAlpha(1.0F);
            fundTransferGdView.setVisibility(View.GONE);
            gdLineSeperator.setVisibility(View.GONE);
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(0, 2, 0, 0);
                mTransfer.setLayoutParams(marginLayoutParams);
            }
        }
    }
}
