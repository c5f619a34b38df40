/*
 * Runs an abstract transfer input screen that holds the chosen source account, the payee and
 * destination account, the currency on each side, the typed amount and the transfer date, and
 * binds them to views injected by ButterKnife. setUpActivityUI reads the launch bundle, builds the
 * UI, tries to preselect a source account, and builds an exchange-rate calculator when the intent
 * carries rates. Account and currency pickers use request codes 100 (source), 200 (destination),
 * 400 and 500 (currency), and their results come back through the activity-result override, which
 * rewrites the shared fields and then calls the subclass hooks. Most methods read and write the
 * same mutable fields (sourceCurrency, destCurrency, defaultSourceCcy, defaultDestCcy,
 * sourceAccount, payee) and the application settings map, so the order of calls inside each result
 * branch matters. Subclasses supply the source accounts, the result intent and submitTransfer,
 * which onClickNext calls only when the MCA feature flag is off.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.lorsatix.ui.widgets.GradientCircle;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.ui.components.payment.Transfer;
import com.lorsatix.javaui.intelligentbanking.PrimaryAccountBottomSheet;
import com.lorsatix.javaui.readmore.ReadMoreTextView;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.AccountChildModel;
import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.javaui.test.SublimePickerFragment;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.exchangeratecalculation.models.ExchangeRateResult;
import com.lorsatix.sg.syviro.models.exchangeratecalculation.models.ServiceAndExchange;
import com.lorsatix.sg.syviro.models.fundtransfer.util.Utils;
import com.lorsatix.sg.syviro.models.fxrates.XchangeRatesList;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.base.FundTransferActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.AccountListActivity;
import com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity.CurrencyListActivity;
import com.lorsatix.sg.syviro.ui.widget.webviewcomponent.WebviewWidget;
import com.lorsatix.sg.syviro.utils.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import account.feature.AccountFeature;
import accounts.ApplyPLWithoutCCCLInputForm1Contract;
import analytics.AnalyticsTracker;
import app.syviro.util.SyviroUtils;
import text.TextChecks;
import dateutil.MapUtils;
import exchangerate.ExchangeRateCalculator;
import exchangerate.RateRepository;
import features.FeatureFlags;
import ibutils.IBUtils;
import icons.BankIconResolver;
import app.ui.DebouncedClickListener;
import logging.Logger;
import presenter.TransferDetailView;
import presenter.TransferView;
import presenter.TransferViewHelper;
import res.ColorRes;
import res.DrawableIds;
import res.LayoutIds;
import res.StringRes;
import res.ViewIds;
import app.support.AlertDialogs;
import app.support.FeatureFlags2;
import strings.StringUtils;
import app.throttle.ThrottledClickListener;
import transferutil.TextHelper;
import app.notice.TransferRules;
import watcher.AmountTextWatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Generic over the presenter type so subclasses can call their own presenter; this class only
 * calls initiatePayTransfer on it. It implements both the sublime picker listener and the platform
 * DatePickerDialog listener, and both funnel into updateTransferDateText.
 */
public abstract class BaseTransferActivity<P extends TransferView> extends AppBaseActivity<P> implements TransferDetailView, SublimePickerFragment.SublimePickerListener, DatePickerDialog.OnDateSetListener {

    /**
     * Parent account last returned by the destination picker (request 200). setupAmountFields
     * swaps a null value for an empty ResultParentAccount so that isMcaOrPortfolioInvolved can
     * read its category.
     */
    public ResultParentAccount destAccount;
    public String lastSourceCcyKey;
    public String lastDestCcyKey;
    /**
     * Account-list form of the current payee. It is set from the payee accounts list in
     * setUpActivityUI, from getParentAccount(payee), or from the destination picker result.
     * isSameDestAccount, isCardAccountPair, isSgdDefaultPair and refreshCurrencyLabels read it.
     */
    public ResultParentAccount payeeAccount;
    /**
     * Currency wallet chosen inside the source account. It is cleared before each source result
     * and filled again by onSourceAccountResult or setSourceChild, and showSourceAccountList hands
     * it back to the picker so the picker can preselect it.
     */
    public AccountChildModel sourceChildModel;
    /**
     * Currency wallet chosen inside the destination account. onPayeeActionClicked creates it from
     * defaultDestCcy when it is still null, so the destination picker always receives a
     * preselection.
     */
    public AccountChildModel destChildModel;
    /**
     * Current payee. It comes from the payee_data bundle entry, is replaced by findPayeeById after
     * each destination pick, and is mirrored into the settings map under SELECTED_PAYEE, which
     * onNewIntent reads back.
     */
    public Payee payee;
    /**
     * Set only when the destination picked belongs to a payee of a different category.
     * onTransferInitiated then opens FundTransferActivity for that payee and closes this screen.
     */
    public Payee redirectPayee;
    /**
     * Set by the retry path in onNewIntent. When it is non-null, onTransferInitiated forwards the
     * service result to handleInitiatePayeeData with its dialog enabled.
     */
    public Payee initiatePayee;
    /**
     * Category codes of the two sides, compared case-insensitively almost everywhere. isSrs and
     * isDestSrs compare SRS case-sensitively. bindSourceAccount writes sourceCategory, and
     * bindDestAccount or populateDestination write destCategory.
     */
    public String sourceCategory;
    public String destCategory;
    /**
     * Watcher on the source amount field. Its listener recalculates the destination amount on
     * every change, including changes that this class makes through setText.
     */
    public AmountTextWatcher amountWatcher;
    public String payeeType;
    public String lastErrorCode;
    public String remarks;
    /**
     * Stays null unless the launch intent's rate JSON reports rates as available. While it is
     * null, recalculateDestAmount does nothing.
     */
    public ExchangeRateCalculator exchangeRateCalculator;
    /**
     * Watcher on the destination amount field. Its listener is empty, so typing there never
     * converts back to the source amount.
     */
    public AmountTextWatcher destAmountWatcher;
    /**
     * Currencies last chosen in the pickers. Results 400 and 500 copy them back into
     * sourceCurrency and destCurrency, and getCombinedCurrencies, updateFallbackFlag and
     * resetTransferState compare them.
     */
    public String defaultSourceCcy;
    public String defaultDestCcy;
    /**
     * Currency the typed amount is expressed in. It selects whole-number or decimal formatting in
     * formatAmountInput and is passed as the last argument of submitTransfer.
     */
    public String amountCurrency;
    /**
     * Set on both back paths before the screen closes, for code that needs to know the user is
     * leaving.
     */
    public boolean isExiting;
    public boolean isFromTopUpWallet;
    public String topUpCcy;
    @BindView(ViewIds.et_amount_to_transfer)
    public EditText etAmountToTransfer;
    @BindView(ViewIds.et_amount_to_transfer_dest)
    public EditText etAmountToTransferDest;
    @BindView(ViewIds.f_t_gd_view_read_more_text_view)
    public ReadMoreTextView fTGdViewReadMoreTextView;
    @BindView(ViewIds.fund_transfer_gd_view)
    public RelativeLayout fundTransferGdView;
    @BindView(ViewIds.gd_line_seperator)
    public View gdLineSeperator;
    @BindView(ViewIds.image_dest)
    public GradientCircle imageDest;
    @BindView(ViewIds.image_src)
    public GradientCircle imageSrc;
    @BindView(ViewIds.image_view_from)
    AppCompatImageView imageViewFrom;
    @BindView(ViewIds.image_view_to)
    ImageView imageViewTo;
    @BindView(ViewIds.iv_arrow_dest)
    public AppCompatImageView ivArrowDest;
    @BindView(ViewIds.iv_dest_arrow)
    public AppCompatImageView ivDestArrow;
    /**
     * Fragment created fresh on every date-picker opening. This activity is registered as its
     * listener, so onDateSelected or onCancelled receive the outcome.
     */
    public SublimePickerFragment datePicker;
    /**
     * Holds the pipe-separated list last given to openCurrencyList. stripChfCurrency also
     * overwrites it.
     */
    public String currencyCode;
    @BindView(ViewIds.layout_input_from)
    protected TextFields layoutInputFrom;
    @BindView(ViewIds.layout_input_to)
    TextFields layoutInputTo;
    @BindView(ViewIds.m_transfer)
    protected Transfer mTransfer;
    @BindView(ViewIds.m_when_parent)
    public ConstraintLayout mWhenParent;
    /**
     * Rule object consulted for fixed-currency payees, special flows and sub-types, supported
     * currency pairs and the scheduled flag. Many methods call it without a null check, so it must
     * be assigned before setUpActivityUI runs.
     */
    public TransferRules transferRules;
    /**
     * Picked date as a yyyyMMdd string. When it equals transferDate, the transfer counts as
     * immediate.
     */
    public String chosenDate;
    @BindView(ViewIds.rl_dest_main)
    public RelativeLayout rlDestMain;
    @BindView(ViewIds.rl_src_layout)
    public RelativeLayout rlSrcLayout;
    @BindView(ViewIds.rl_src_main)
    public RelativeLayout rlSrcMain;
    /**
     * Source account's currency list, pipe-separated, taken from the last source pick. It is the
     * list shown by the source currency picker (requests 400 and setupAmountFields' request code).
     */
    public String pendingCurrency;
    /**
     * MCA payee's currency list, used by the destination currency picker (request 500).
     */
    public String payeeCcyList;
    @BindView(ViewIds.text_credit_currency_type)
    TextView textCreditCurrencyType;
    @BindView(ViewIds.text_debit_currency_type)
    public TextView textDebitCurrencyType;
    @BindView(ViewIds.text_dest_account)
    public AppCompatTextView textDestAccount;
    @BindView(ViewIds.text_dest_currency)
    public AppCompatTextView textDestCurrency;
    @BindView(ViewIds.text_dest_name)
    public AppCompatTextView textDestName;
    @BindView(ViewIds.text_field1_amount)
    protected TextView textField1Amount;
    @BindView(ViewIds.text_src_account)
    public AppCompatTextView textSrcAccount;
    @BindView(ViewIds.text_src_currency)
    public TextView textSrcCurrency;
    @BindView(ViewIds.text_src_name)
    public AppCompatTextView textSrcName;
    @BindView(ViewIds.text_terms_and_condition_message)
    public AppCompatTextView textTermsAndConditionMessage;
    @BindView(ViewIds.text_transfer_date)
    TextView textTransferDate;
    /**
     * Records whether the source is a card-type account. showTransferDetails passes it on as
     * IS_SOURCE_CREDIT_CARD.
     */
    public boolean isCreditCardSource;
    /**
     * Values sent by the last onClickNext. The date is chosenDate with any dashes removed, and the
     * amount is the field text with commas removed, read after formatAmountInput.
     */
    public String amountToSend;
    public String dateToSend;
    /**
     * JSON object taken from the launch bundle when the OET feature accepts it. While it is
     * non-null, the currency pickers, date row and destination row are locked, and its ccy value
     * overrides the debit currency label.
     */
    public JsonObject oetPayload;
    /**
     * Last selection from the sublime picker. buildSublimeOptions reopens the picker on it, and
     * every reset to Immediate sets it back to null.
     */
    public SelectedDate selectedDate;
    public ResultParentAccount sourceAccount;
    public String amountDraft = "";
    public List<Payee> payeeList = new ArrayList<>();
    /**
     * Both sides start in SGD until an account or currency is chosen.
     */
    public String sourceCurrency = "SGD";
    public String destCurrency = "SGD";
    /**
     * Default transfer date as yyyyMMdd from getDefaultTransferDate. When it is null, the date
     * picker never opens and setDateRangeOptions gives an empty range.
     */
    public String transferDate = null;
    /**
     * Holds the same default date string as transferDate, and getSourceAccount formats it.
     */
    public String pageKey = "";
    /**
     * Text shown for the date and passed to submitTransfer. It is either "Immediate" or a dd MMM
     * yyyy date.
     */
    public String transferDateLabel = "Immediate";
    /**
     * Elapsed-realtime stamp of the last accepted tap on the date row, used for the 1500 ms
     * double-tap guard.
     */
    public long lastTapTime = 0L;
    /**
     * When it equals "y" case-insensitively, the notice methods choose the except-Sunday MCA
     * message in place of the plain one, unless the MCSA flag or the MCA-own flags apply.
     */
    public String cutOffFlag = "";
    /**
     * FX launch flag from the bundle. It makes both currencies editable, keeps the source
     * selection when the destination changes, and preformats the date label.
     */
    public boolean isFromFx = false;
    /**
     * True only when the source came from returnSourceAccount, the automatic path. It stops
     * showAccountDetails from opening its sheet, and showSourceAccountList and
     * onPayeeActionClicked reset it to false.
     */
    public boolean isFromAccountSelection = false;
    /**
     * True when the OET feature accepted a payload key in the launch bundle. setupAmountFields
     * then uses defaultDestCcy as the amount currency in place of SGD.
     */
    public boolean hasOetPayload = false;
    /**
     * Tracks whether a single source currency wallet is chosen. applySourceChild and
     * setDebitCurrency set it, while resetSourceToSgd and onSourceCurrencySelected clear it.
     */
    public boolean isSourceSelected = false;

    /**
     * Every subclass shares the same layout, so every ButterKnife-bound view above must exist in
     * it.
     */
    @Override
    public int layoutId() {
        return LayoutIds.activity_base_fund_transfer;
    }

    /**
     * Must return the intent for the confirmation screen. showTransferDetails fills it and starts
     * it for result 3237.
     */
    public abstract Intent createResultIntent();

    /**
     * Receives the initiate-payee service result. isShowDialog is false when the data arrives in
     * the launch bundle and true after an onNewIntent retry.
     */
    public abstract void handleInitiatePayeeData(String data, boolean isShowDialog);

    /**
     * Source accounts offered to the user. Auto-selection, primary-account restore, the source
     * picker and buildSourceChildModel read it, and it may be null.
     */
    public abstract List<ResultParentAccount> getSourceAccounts();

    /**
     * Turns the destination side on or off. It is called with true whenever a single source or
     * destination currency is fixed, and with false when a side falls back to SGD.
     */
    public abstract void setDestinationEnabled(boolean flag);

    /**
     * Lets the subclass redraw payee-dependent fields after a source pick or when the keyboard's
     * Done action is pressed.
     */
    public abstract void refreshPayeeFields();

    /**
     * Called last in most result branches and at the end of setUpActivityUI, so the subclass can
     * re-evaluate the whole form.
     */
    public abstract void onTransferStateChanged();

    public abstract String getToolbarTitle();

    /**
     * onClickNext passes destCurrency, sourceCurrency and amountCurrency in the last three slots,
     * and the display label in displayDate.
     */
    public abstract void submitTransfer(ResultParentAccount from, Payee to, String amount, String formattedDate, String displayDate, String amountCcy, String fromCcy, String currency);

    /**
     * The result is parsed by fixed character positions 0-4, 4-6 and 6-8, so it must be in
     * yyyyMMdd form.
     */
    public abstract String getDefaultTransferDate();

    /**
     * Checks only the source category, case-insensitively. A null category returns false.
     */
    private boolean isMcaOrPortfolio() {
        return "MCA".equalsIgnoreCase(sourceCategory) || "Portfolio".equalsIgnoreCase(sourceCategory);
    }

    /**
     * Builds a single-date (no range) picker configuration. The allowed range comes from
     * setDateRangeOptions. The first element of the pair is always true.
     */
    private Pair<Boolean, SublimeOptions> buildSublimeOptions() {
        SublimeOptions options = new SublimeOptions();
        int displayOptions = 0;
        displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
        options.setDisplayOptions(displayOptions);
        options.setCanPickDateRange(false);

        setDateRangeOptions(options);
        // With no earlier pick, the picker opens on transferDate. A null or short transferDate
        // throws inside the try block and is only logged, so the picker then opens with no preset
        // date.
        if (selectedDate == null || selectedDate.getStartDate() == null) {
            try {
                Calendar cal = Calendar.getInstance();

                String yyyy = transferDate.substring(0, 4);
                String mm = transferDate.substring(4, 6);
                String dd = transferDate.substring(6, 8);
                Logger.debug("selectedTransferDate: " + yyyy + "-" + mm + "-" + dd);

                cal.set(Calendar.DATE, Integer.parseInt(dd));
                // Calendar months are zero-based, so the text "03" becomes month index 2.
                cal.set(Calendar.MONTH, Integer.parseInt(mm) - 1);
                cal.set(Calendar.YEAR, Integer.parseInt(yyyy));

                options.setDateParams(cal);
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            // Reopens on the earlier pick. Only year, month and day are copied, so the time of day
            // is the current time.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(selectedDate.getStartDate().get(Calendar.YEAR),
                    selectedDate.getStartDate().get(Calendar.MONTH),
                    selectedDate.getStartDate().get(Calendar.DAY_OF_MONTH));

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(selectedDate.getEndDate().get(Calendar.YEAR),
                    selectedDate.getEndDate().get(Calendar.MONTH),
                    selectedDate.getEndDate().get(Calendar.DAY_OF_MONTH));
            options.setDateParams(startCalendar, endCalendar);
        }

        return new Pair<>(true, options);
    }

    /**
     * Does nothing while amountCurrency is empty. Setting the text fires amountWatcher, which in
     * turn recalculates the destination amount.
     */
    private void formatAmountInput() {
        String paidText;
        if (TextHelper.isEmpty(amountCurrency)) {
            return;
        }
        // For currencies without decimals the amount is rounded to a whole number. For example,
        // "1,234.6" has its commas stripped, parses to 1234.6 and is written back as "1235". Text
        // that does not parse is logged and left unchanged.
        if (FeatureFlags.getNoDecimalCurrencies()
                .contains(amountCurrency)) {
            try {
                double amountToPay = Double.valueOf(getAmountText());
                etAmountToTransfer.setText(String.valueOf(Math.round(amountToPay)));
                etAmountToTransfer.setSelection(etAmountToTransfer.getText()
                        .length());
            } catch (Exception ex) {
                Logger.error(ex);
            }
        } else {
            // Other currencies keep decimals and are normalised by TextHelper.
            paidText = etAmountToTransfer.getText()
                    .toString()
                    .trim();
            etAmountToTransfer.setText(TextHelper.normalizeAmount(paidText));
        }
    }

    /**
     * Static bridge used by the anonymous amount listener in initUI.
     */
    public static void onAmountEdited(BaseTransferActivity activity) {
        activity.recalculateDestAmount();
    }

    private void onSourceAccountClicked(View view) {
        showSourceAccountList();
    }

    /**
     * Falls back to "SGD" when the credit label is blank. recalculateDestAmount uses this as the
     * target currency.
     */
    public String getCreditCurrency() {
        return (StringUtils.isNotBlank(textCreditCurrencyType.getText()
                .toString())) ? textCreditCurrencyType.getText()
                .toString() : "SGD";
    }

    /**
     * Shares request code 400 with onDebitCurrencyClicked, so both return through the same
     * currency-result branch.
     */
    public final void onSourceCurrencyClicked(View view) {
        openCurrencyList(pendingCurrency, 400);
    }

    /**
     * Joins the two default currencies with a comma. "USD" and "EUR" give "USD,EUR", one blank
     * side gives the other side alone, and equal values are not merged, so "USD" and "USD" give
     * "USD,USD". If both are blank, defaultSourceCcy is returned as it is.
     */
    public final String getCombinedCurrencies() {
        String combinedCurrencies = defaultSourceCcy;
        if (StringUtils.isNotBlank(combinedCurrencies)) {
            if (StringUtils.isNotBlank(defaultDestCcy)) {
                combinedCurrencies = combinedCurrencies + "," + defaultDestCcy;
            }
        } else if (StringUtils.isNotBlank(defaultDestCcy)) {
            combinedCurrencies = defaultDestCcy;
        }
        return combinedCurrencies;
    }

    public final void onDebitCurrencyClicked(View view) {
        openCurrencyList(pendingCurrency, 400);
    }

    public final void onDestCurrencyClicked(View view) {
        openTransferCurrencyList();
    }

    /**
     * While either category is unknown, a notice is returned only when the destination category is
     * known and the destination currency is not SGD. Otherwise the MCA notice takes precedence
     * over the SRS note.
     */
    public String getErrorMessage() {
        if (isAccountCategoryMissing()) {
            if (destCategory != null && !destCurrency.equalsIgnoreCase(getString(StringRes.sgd))) {
                // The MCSA flag wins first, then the MCA and MCA-own pair. Only the final fallback
                // differs with the cut-off flag.
                if (cutOffFlag != null && "y".equalsIgnoreCase(cutOffFlag)) {
                    if (FeatureFlags.isMcsaEnabled()) {
                        return getString(StringRes.mcsa_own_message);
                    } else if (FeatureFlags.isMcaEnabled() && FeatureFlags.isMcaOwnEnabled()) {
                        return getString(StringRes.mca_own_message);
                    } else {
                        return getString(StringRes.mca_message_except_sunday);
                    }
                } else {
                    if (FeatureFlags.isMcsaEnabled()) {
                        return getString(StringRes.mcsa_own_message);
                    } else if (FeatureFlags.isMcaEnabled() && FeatureFlags.isMcaOwnEnabled()) {
                        return getString(StringRes.mca_own_message);
                    } else {
                        return getString(StringRes.mca_message);
                    }
                }
            }
            return null;
        }
        if (getMcaMessage() != null) {
            return getMcaMessage();
        } else {
            return getSrsNote();
        }
    }

    /**
     * Identical date strings return true at once. Otherwise the gap is counted in whole days from
     * transferDate to chosenDate and is out of range only above 2. For example, three days later
     * gives true, two days later gives false, and any earlier date gives a negative gap and false.
     */
    public boolean isDateOutOfRange() {
        boolean isOutOfRange;
        if (chosenDate.equals(transferDate)) {
            return true;
        } else {
            Date chosenDateObj;
            Date transferDateObj;

            String initialYyyy = transferDate.substring(0, 4);
            String initialMm = transferDate.substring(4, 6);
            String initialDd = transferDate.substring(6, 8);
            Logger.debug("selectTransferDate: " + initialYyyy + "-" + initialMm + "-" + initialDd);
            // A month text of "00" is kept as index 0, not -1.
            int initialMonth = Integer.parseInt(initialMm);

            transferDateObj = new GregorianCalendar(Integer.parseInt(initialYyyy),
                    initialMonth > 0 ? initialMonth - 1 : initialMonth,
                    Integer.parseInt(initialDd)).getTime();
            String yyyy = chosenDate.substring(0, 4);
            String mm = chosenDate.substring(4, 6);
            String dd = chosenDate.substring(6, 8);
            Logger.debug("selectTransferDate1: " + yyyy + "-" + mm + "-" + dd);
            int month = Integer.parseInt(mm);

            chosenDateObj = new GregorianCalendar(Integer.parseInt(yyyy),
                    month > 0 ? month - 1 : month,
                    Integer.parseInt(dd)).getTime();

            long diff = chosenDateObj.getTime() - transferDateObj.getTime();
            // Integer division truncates toward zero, so partial days do not count.
            long selectedDiffDays = diff / (24 * 60 * 60 * 1000);
            isOutOfRange = selectedDiffDays > 2;
        }
        return isOutOfRange;
    }

    /**
     * Matches the payee by both formatted account number and category. Any exception switches to
     * the first MCA source account, and with no match a new empty account is returned, never null.
     */
    public final ResultParentAccount findMatchingSourceAccount() {
        try {
            for (ResultParentAccount item : getSourceAccounts()) {
                if (item.getFormattedAccountNumber().equals(payee.getFormattedAccNumber())
                        && item.getAccountCategory().equals(payee.getAccountCategory())) {
                    return item;
                }
            }
        } catch (Exception e) {
            Logger.error(e);

            for (ResultParentAccount item : getSourceAccounts()) {
                if (item.getAccountCategory().equals("MCA"))
                    return item;
            }
        }
        return new ResultParentAccount();
    }

    /**
     * Converts the typed amount from the debit label's currency to the credit label's currency,
     * with commas removed first.
     */
    public final void recalculateDestAmount() {
        if (exchangeRateCalculator != null) {
            ExchangeRateResult exchangeRateResult = exchangeRateCalculator.calculate(getCurrency(),
                    FeatureFlags2.stripCommas(etAmountToTransfer.getText()
                            .toString()),
                    getCreditCurrency(),
                    true,
                    false);
            if (exchangeRateResult != null) {
                // The destination watcher is detached while the converted value is written, so
                // that write does not trigger the watcher's listener, then attached again.
                etAmountToTransferDest.removeTextChangedListener(destAmountWatcher);
                etAmountToTransferDest.setText(FeatureFlags2.formatDecimalBigDecimal(exchangeRateResult.getRate()));
                etAmountToTransferDest.addTextChangedListener(destAmountWatcher);
            }
        }
    }

    /**
     * Applies when CA/SA or MCA/Portfolio appears on either side, unless both sides are SGD. For
     * example, SA to MCA in SGD to USD returns a notice, while SGD to SGD returns null.
     */
    public String getMcaMessage() {
        if ((isCaSaInvolved() || isMcaOrSrsFlow()) && !(sourceCurrency.equals("SGD") && destCurrency.equals("SGD"))) {
            if (cutOffFlag != null && "y".equalsIgnoreCase(cutOffFlag)) {
                if (FeatureFlags.isMcsaEnabled()) {
                    return getString(StringRes.mcsa_own_message);
                } else if (FeatureFlags.isMcaEnabled() && FeatureFlags.isMcaOwnEnabled()) {
                    return getString(StringRes.mca_own_message);
                } else {
                    return getString(StringRes.mca_message_except_sunday);
                }
            } else {
                if (FeatureFlags.isMcsaEnabled()) {
                    return getString(StringRes.mcsa_own_message);
                } else if (FeatureFlags.isMcaEnabled() && FeatureFlags.isMcaOwnEnabled()) {
                    return getString(StringRes.mca_own_message);
                } else {
                    return getString(StringRes.mca_message);
                }
            }
        }
        return null;
    }

    /**
     * The source and destination sides sit in separate try blocks, so a failure on one side still
     * lets the other update.
     */
    public final void refreshCurrencyLabels() {
        try {
            if (isForeignMcaAccount(sourceAccount)) {
                String currency = textDebitCurrencyType.getText()
                        .toString();
                // Keeps the label already shown. When the label is blank, the first entry of the
                // pipe list is used, so "USD|EUR" gives "USD". setDebitCurrency also marks the
                // source selected and enables the destination.
                setDebitCurrency(StringUtils.isBlank(currency) ? sourceAccount.getCcyList()
                        .split("\\|")[0] : currency);
            } else {
                updateDebitCurrency(getString(StringRes.sgd));
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }

        try {
            if (isForeignMcaAccount(payeeAccount)) {
                String textCredit = textCreditCurrencyType.getText()
                        .toString();
                setDestCurrency(
                        StringUtils.isBlank(textCredit) ? payeeAccount.getCcyList()
                                .split("\\|")[0] : textCredit);
            } else {
                // Only the label is reset to SGD here, and destCurrency is left unchanged.
                textCreditCurrencyType.setText(getString(StringRes.sgd));
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Runs after every date label change through updateTransferDateText.
     */
    public void notifyDateChanged() {
        TransferViewHelper.clear(this);
    }

    /**
     * Returns null when payeeList is null, and converts the list otherwise.
     */
    public final List<ResultParentAccount> getPayeeAccounts() {
        return payeeList != null ? ApplyPLWithoutCCCLInputForm1Contract.toParentAccounts(payeeList) : null;
    }

    /**
     * Removes CHF from a pipe-separated list and also stores the result in currencyCode.
     * "USD|CHF|EUR" becomes "USD|EUR", "CHF|USD" becomes "USD", and a lone "CHF" stays. A null
     * argument throws NullPointerException.
     */
    public final String stripChfCurrency(String currency) {
        currencyCode = currency;

        if (currency.indexOf("CHF") > -1) {
            currencyCode = currencyCode.replace("|CHF", "").replace("CHF|", "");

        } else {
            currencyCode = currencyCode.replace("CHF|", "");
        }
        return currencyCode;
    }

    /**
     * Amount text without spaces or grouping commas, used both for parsing and for amountToSend.
     */
    public String getAmountText() {
        return etAmountToTransfer.getText()
                .toString()
                .trim()
                .replaceAll(",", "");
    }

    /**
     * Returns the first payee whose id equals payeeId, or null. A null list throws
     * NullPointerException.
     */
    public final Payee findPayeeById(List<Payee> payeeList, String payeeId) {
        for (Payee p : payeeList) {
            if (p.getPayeeId()
                    .equals(payeeId)) {
                Logger.info("id : " + payeeId);
                return p;
            }
        }
        return null;
    }

    /**
     * Returns the destination to plain SGD and hides the second amount field, and does so without
     * touching defaultDestCcy.
     */
    public final void resetDestCurrency() {
        destCurrency = "SGD";
        textCreditCurrencyType.setText("SGD");
        updateAmountLabel();
        layoutInputTo.setVisibility(View.GONE);
        setDestinationEnabled(false);
    }

    /**
     * Resets the date to immediate and drops any earlier picker selection.
     */
    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
        chosenDate = transferDate;
        this.transferDateLabel = "Immediate";
        selectedDate = null;
        updateTransferDateText("Immediate");
    }

    /**
     * Stores the given value, which may be a whole pipe list for MCSA or Portfolio sources, as
     * sourceCurrency. Unlike setDebitCurrency it marks no single wallet as chosen and disables the
     * destination.
     */
    public final void onSourceCurrencySelected(String currency) {
        imageViewFrom.setVisibility(View.GONE);
        isSourceSelected = false;
        sourceCurrency = currency;
        updateDebitCurrency(currency);
        updateAmountLabel();
        layoutInputTo.setVisibility(View.GONE);
        setDestinationEnabled(false);
    }

    /**
     * Returns SyviroUtils.formatTransferDate applied to pageKey, which holds the default transfer
     * date string.
     */
    @Override
    public String getSourceAccount() {
        return SyviroUtils.formatTransferDate(pageKey, pageKey);
    }

    /**
     * A CA/SA side with SRS gets the plain SRS note. An MCA/Portfolio side with SRS gets the
     * combined note, and anything else returns null.
     */
    public String getSrsNote() {
        if (isCaSaInvolved() && isSrs()) {
            return getString(StringRes.srs_note_text);
        } else if (isMcaOrSrsFlow() && isSrs()) {
            return getString(StringRes.mca_plus_srs_note_text);
        } else {
            return null;
        }
    }

    /**
     * Same as onSourceCurrencySelected with "SGD".
     */
    public final void resetSourceToSgd() {
        imageViewFrom.setVisibility(View.GONE);
        isSourceSelected = false;
        sourceCurrency = "SGD";
        updateDebitCurrency("SGD");
        updateAmountLabel();
        layoutInputTo.setVisibility(View.GONE);
        setDestinationEnabled(false);
    }

    /**
     * Finds the source account matching returnMaParent and builds a child for it. Portfolio
     * accounts are compared by formatted number and others by raw number, case-insensitively. It
     * starts from an empty SGD child, so a failure or no match returns that default.
     */
    public final AccountChildModel buildSourceChildModel(ResultParentAccount returnMaParent) {
        AccountChildModel accountChildModel = new AccountChildModel("", "SGD", "", "");
        try {
            List<ResultParentAccount> mParentModel = getSourceAccounts();
            if (mParentModel != null && !mParentModel.isEmpty()) {
                for (ResultParentAccount item : mParentModel) {
                    String itemAccNumber = "Portfolio".equalsIgnoreCase(item.getAccountCategory()) ? item.getFormattedAccountNumber() : item.getAccountNumber();
                    String returnMaParentAccNumber = "Portfolio".equalsIgnoreCase(returnMaParent.getAccountCategory()) ? returnMaParent.getFormattedAccountNumber() : returnMaParent.getAccountNumber();
                    // The loop does not stop at a match, so a later matching account overrides an
                    // earlier one.
                    if (itemAccNumber.equalsIgnoreCase(returnMaParentAccNumber)) {
                        List<AccountChildModel> accountChildModelList = item.getListChild();
                        if (accountChildModelList != null && !accountChildModelList.isEmpty()) {
                            AccountChildModel absAccountChildModel = accountChildModelList.get(0);
                            if ("Portfolio".equalsIgnoreCase(item.getAccountCategory())) {
                                // Portfolio children also carry the formatted portfolio id.
                                accountChildModel = new AccountChildModel(absAccountChildModel.getEmoji(), absAccountChildModel.getWalletCcy(), absAccountChildModel.getWalletFormattedPortfolioId(), absAccountChildModel.getSgdEqBalance(), absAccountChildModel.getForeignCcyBalance());
                            } else {
                                accountChildModel = new AccountChildModel(absAccountChildModel.getEmoji(), absAccountChildModel.getWalletCcy(), absAccountChildModel.getSgdEqBalance(), absAccountChildModel.getForeignCcyBalance());
                            }
                        } else if (("MCA".equalsIgnoreCase(item.getAccountCategory()) || "Portfolio".equalsIgnoreCase(item.getAccountCategory()))) {
                            try {
                                // An MCA or Portfolio account without children gets a child whose
                                // SGD-equivalent balance is the parent's available balance, but
                                // only while the default child is still empty.
                                if (TextChecks.isEmpty(accountChildModel.getSgdEqBalance()) && TextChecks.isEmpty(accountChildModel.getForeignCcyBalance())) {
                                    accountChildModel.setSgdEqBalance(String.valueOf(item.getAvailableBalance()));
                                    accountChildModel.setSelected(true);
                                    accountChildModel.setEmoJi(Constants.getCcyEmoji(item.getCcyList()));
                                }
                            } catch (Exception er) {
                                Logger.error(er);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return accountChildModel;
    }

    /**
     * Stores the pick and turns its start date into yyyyMMdd with zero padding. For example, month
     * index 2 and day 5 become "03" and "05".
     */
    @Override
    public void onDateSelected(SelectedDate selectedDate) {
        this.selectedDate = selectedDate;

        String month = (selectedDate.getStartDate()
                .get(Calendar.MONTH) + 1 < 10) ? "0" + (selectedDate.getStartDate()
                .get(Calendar.MONTH) + 1) : Integer.toString(selectedDate.getStartDate()
                .get(Calendar.MONTH) + 1);
        String day = (selectedDate.getStartDate()
                .get(Calendar.DAY_OF_MONTH) < 10) ? "0" + selectedDate.getStartDate()
                .get(Calendar.DAY_OF_MONTH) : Integer.toString(selectedDate.getStartDate()
                .get(Calendar.DAY_OF_MONTH));
        String date = "" + selectedDate.getStartDate()
                .get(Calendar.YEAR) + month + day;
        chosenDate = date;

        // Any date other than transferDate is shown as dd MMM yyyy with English month names. The
        // default date shows "Immediate".
        if (!chosenDate.equals(transferDate)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            String fDate = dateFormat.format(this.selectedDate.getStartDate()
                    .getTime());
            this.transferDateLabel = fDate;
        } else {
            this.transferDateLabel = "Immediate";
        }

        updateTransferDateText(this.transferDateLabel);
    }

    /**
     * An OET payload always disables currency selection on the source field, whatever the caller
     * asks.
     */
    public final void setFromLayoutEnabled(boolean isEnabled) {
        if (oetPayload != null) {
            isEnabled = false;
        }
        layoutInputFrom.setCurrencySelectionEnabled(isEnabled);
    }

    /**
     * Does nothing without a default date. The fragment is shown only when transferDate has at
     * least 8 characters, and an exception nulls transferDate, which blocks later openings.
     */
    public void showTransferDatePicker() {
        if (transferDate == null) return;

        try {
            datePicker = new SublimePickerFragment();
            datePicker.setListener(this);
            Pair<Boolean, SublimeOptions> optionsPair = buildSublimeOptions();
            Bundle bundle = new Bundle();
            bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            datePicker.setArguments(bundle);
            if (transferDate.length() >= 8) {
                Logger.debug("TransferDate: " + transferDate.substring(0, 4) + "-" + transferDate.substring(4, 6) + "-" + transferDate.substring(6, 8));
                datePicker.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                datePicker.show(getSupportFragmentManager(), "SUBLIME_PICKER");
            }
        } catch (Exception ex) {
            this.transferDate = null;
        }
    }

    /**
     * The OET payload's ccy, when present, replaces the requested currency on the label.
     */
    public final void updateDebitCurrency(String currencyCode) {
        String selectedCurrency = (oetPayload != null && oetPayload.has("ccy")) ? oetPayload
                .get("ccy")
                .getAsString() : currencyCode;
        textDebitCurrencyType.setText(selectedCurrency);
    }

    /**
     * Feeds a synthetic picker result straight into the activity-result override with RESULT_OK.
     * It sends the account's first child, or a new child in ccy, marked as selected.
     */
    public final void launchAccountResult(int requestCode, ResultParentAccount parentAccount, String ccy) {
        try {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNT, parentAccount);
            AccountChildModel returnChild;
            if (parentAccount.getChildList() != null && parentAccount.getChildList()
                    .size() > 0) {
                returnChild = parentAccount.getChildList()
                        .get(0);
            } else {
                returnChild = new AccountChildModel("", ccy, "", "");
            }
            returnChild.setSelected(true);
            returnIntent.putExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD, returnChild);
            returnIntent.putExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNT, parentAccount);
            onDBSActivityResult(requestCode,
                    RESULT_OK,
                    returnIntent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * requestCode is the code the source currency field's picker will use, 400 after a source pick
     * and 500 after a destination pick. Any exception is logged and the remaining UI steps are
     * skipped.
     */
    public final void setupAmountFields(int requestCode) {
        try {
            // A null source becomes an empty account so the category checks below can run, except
            // when isSolvazaBrand() is true.
            if (sourceAccount == null && !SyviroUtils.isSolvazaBrand()) {
                sourceAccount = new ResultParentAccount();
            }
            if (destAccount == null) {
                destAccount = new ResultParentAccount();
            }

            sourceCurrency = defaultSourceCcy;
            destCurrency = defaultDestCcy;
            boolean multipleCurrencies;

            // Only MCA/Portfolio transfers or fixed-currency payees may offer a currency choice.
            // Two currencies count as multiple only when both defaults are set and differ
            // case-insensitively.
            if (isMcaOrPortfolioInvolved()
                    || transferRules.isFixedCurrency(payee.getSubType(), payee.getToAccProdCode())) {
                String allCurrencies = getCombinedCurrencies();
                multipleCurrencies = StringUtils.isNotBlank(defaultSourceCcy)
                        && StringUtils.isNotBlank(destCurrency)
                        && !defaultSourceCcy.equalsIgnoreCase(defaultDestCcy);

                try {
                    String oldTransferCcy = String.valueOf(layoutInputFrom.getTextField2Amount());
                    allCurrencies = allCurrencies.trim();
                    if (!TextChecks.isNullOrEmpty(oldTransferCcy) && !TextChecks.isNullOrEmpty(allCurrencies)) {
                        // Keeps the field's currency when it appears in the combined list,
                        // otherwise switches to the first entry. With "USD,EUR" and a field
                        // showing "GBP", the field and amountCurrency become "USD". The check is a
                        // substring search.
                        if (allCurrencies.trim()
                                .indexOf(oldTransferCcy.trim()) > -1) {
                            amountCurrency = oldTransferCcy;
                        } else {
                            layoutInputFrom.setTextField2Amount(allCurrencies.split(",")[0]);
                            amountCurrency = allCurrencies.split(",")[0];
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else {
                multipleCurrencies = false;
                // Without a currency choice the amount is in SGD, or in defaultDestCcy when an OET
                // payload is present.
                amountCurrency = !hasOetPayload ? "SGD" : defaultDestCcy;
            }

            setFromLayoutEnabled(isFromFx || multipleCurrencies);
            // No picker listener is set with an OET payload or with a single currency.
            layoutInputFrom.setCurrencySelectionListener(oetPayload != null || !multipleCurrencies ? null : new ThrottledClickListener(e -> onCurrencyPicked(requestCode, e)));
            updateDestCurrencyLabel();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * A null transferDate gives an empty range, from Long.MIN_VALUE to Long.MIN_VALUE. A string
     * shorter than 8 characters leaves the range unchanged.
     */
    public final void setDateRangeOptions(SublimeOptions options) {
        try {
            if (transferDate == null) {
                options.setDateRange(Long.MIN_VALUE, Long.MIN_VALUE);
            } else if (transferDate.length() >= 8) {
                String yyyy = transferDate.substring(0, 4);
                String mm = transferDate.substring(4, 6);
                String dd = transferDate.substring(6, 8);
                Logger.debug("selectTransferDate: " + yyyy + "-" + mm + "-" + dd);
                int month = Integer.parseInt(mm);
                // Month text "00" is kept as index 0, and other months are shifted to zero-based.
                Calendar calendar = new GregorianCalendar(Integer.parseInt(yyyy),
                        month > 0 ? month - 1 : month,
                        Integer.parseInt(dd));
                Date startDate = calendar.getTime();
                // Scheduled transfers may be picked up to 30 days ahead
                calendar.add(Calendar.DATE, 30);
                Date endDate = calendar.getTime();
                options.setDateRange(startDate.getTime(), endDate.getTime());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * This only ever hides the balance, for card or pelvetia accounts and for accounts named
     * "MCSA". It never shows it again.
     */
    public final void updateBalanceVisibility(ResultParentAccount maTransientParent) {
        if (Utils.isInCategoryList(maTransientParent.getAccountCategory(), "CC,Pelvetia,CREDIT_CARD") || Utils.isInCategoryList(maTransientParent.getSchemeCodeDescription(), "CC,Pelvetia,CREDIT_CARD") || Utils.isTrueFlag(maTransientParent.getIsPelvetia())) {
            mTransfer.hideSourceBalance();
            mTransfer.setVisibilityOffForBalance();
        } else if (IBUtils.nullToEmpty(maTransientParent.getAccountName()).equalsIgnoreCase("MCSA")) {
            mTransfer.hideSourceBalance();
            mTransfer.setVisibilityOffForBalance();
        }
    }

    /**
     * Pushes the current text through the watcher. The decimal rule here follows the debit label's
     * currency from getCurrency(), not amountCurrency, and the cursor is then moved to the end.
     */
    public final void syncAmountInput() {
        String currentText = etAmountToTransfer.getText()
                .toString()
                .trim();
        if (FeatureFlags.getNoDecimalCurrencies()
                .contains(getCurrency())) {
            amountWatcher.setValue(currentText);
        } else {
            amountWatcher.setValue(TextHelper.normalizeAmount(currentText));
        }
        etAmountToTransfer.setSelection(etAmountToTransfer.getText()
                .length());
    }

    /**
     * Hook called when the source is cleared after a destination change. The base version only
     * logs.
     */
    public void hideRatesViewIfSourceNull() {
        Logger.debug("parent hideRatesViewIfSrcAccountNull");
    }

    /**
     * Reads the Amount, To and From keys, the same keys that onClickNext writes to the deep-link
     * bundle. It narrows each side's wallets to the one in the saved currency and replays them as
     * picker results 100 and 200.
     */
    public void restoreFromBundle(Bundle bundle) {
        String amount = SyviroUtils.nullToEmpty(bundle.getString("Amount"));
        String creditCurrency = SyviroUtils.nullToEmpty(bundle.getString("To"));
        String debitCurrency = SyviroUtils.nullToEmpty(bundle.getString("From"));
        etAmountToTransfer.setText(amount);

        ResultParentAccount maResultParent = findMatchingSourceAccount();
        if (maResultParent != null) {
            // The matched account's wallet list is emptied, then refilled with at most one wallet
            // taken from the child list of a second lookup.
            maResultParent.getChildList()
                    .clear();
            for (AccountChildModel model : findMatchingSourceAccount().getChildList()) {
                if (model.getWalletCcy()
                        .equals(debitCurrency)) {
                    maResultParent.getChildList()
                            .add(model);
                    break;
                }
            }
            // Replays the source as a request-100 result, which runs the whole source-result
            // branch.
            launchAccountResult(100, maResultParent, debitCurrency);
        }

        ResultParentAccount mcaDestination = ApplyPLWithoutCCCLInputForm1Contract.getParentAccount(payee);
        if (mcaDestination != null) {
            mcaDestination.getChildList()
                    .clear();
            for (AccountChildModel model : ApplyPLWithoutCCCLInputForm1Contract.getParentAccount(payee)
                    .getChildList()) {
                if (model.getWalletCcy()
                        .equals(creditCurrency)) {
                    mcaDestination.getChildList()
                            .add(model);
                    break;
                }
            }
            launchAccountResult(200, mcaDestination, creditCurrency);
        }

        // Applies the kept source wallet once more after both replays, so its currency and balance
        // are on screen last.
        if (maResultParent.getChildList() != null && maResultParent.getChildList()
                .size() > 0) {
            applySourceChild(maResultParent.getChildList()
                    .get(0));
        }
    }

    /**
     * Fills the destination row from the payee. It returns at once without a payee, and always
     * sets sourceCurrency back to SGD.
     */
    public void populateDestination() {
        if (this.payee == null) return;

        payeeAccount = ApplyPLWithoutCCCLInputForm1Contract.getParentAccount(payee);

        this.destCategory = this.payee.getAccountCategory();

        imageDest.setName(BankIconResolver.resolveIcon(payee), this.payee.getPayeeName(), 21f, false);

        String payeeNameToShow = this.payee.getPayeeName();
        if (!TextUtils.isEmpty(payeeNameToShow)) {
            textDestName.setText(payeeNameToShow);
        }
        String payeeNumberToShow = this.payee.getFormattedAccNumber();
        // Fixed-currency payees force destCurrency to the payee's default currency.
        if (transferRules.isFixedCurrency(payee.getSubType(), payee.getToAccProdCode())) {
            destCurrency = this.payee.getDefaultCcyCode();
        }

        String bankNameToShow = payee.getBankName();

        // Shows bank name and number together when both exist, otherwise the number alone. With no
        // number the earlier text stays.
        if (!TextUtils.isEmpty(payeeNumberToShow) && !TextUtils.isEmpty(bankNameToShow)) {
            textDestAccount.setText(payee.getBankName() + " " + payeeNumberToShow);
        } else if (!TextUtils.isEmpty(payeeNumberToShow)) {
            textDestAccount.setText(payeeNumberToShow);
        }

        // MCA payees keep the second amount field and record their currency list for the
        // request-500 picker. Other payees hide and disable it.
        if (this.payee.getAccountCategory() != null && this.payee.getAccountCategory()
                .equals("MCA")) {
            this.sourceCurrency = "SGD";
            payeeCcyList = this.payee.getCcyList();
        } else {
            layoutInputTo.setVisibility(View.GONE);
            this.sourceCurrency = "SGD";
            setDestinationEnabled(false);
        }
    }

    public void setSourceAccount(ResultParentAccount account) {
        sourceAccount = account;
    }

    /**
     * Sends a form-error analytics event only when the MCA flag is on. Every page, form and
     * category key has one value for the top-up flow and another for the local transfer flow.
     */
    public void trackErrorEvent(boolean isFromTopUpWallet, String errorText) {
        if (FeatureFlags.isMcaEnabled()) {
            AnalyticsTracker.Builder builder = new AnalyticsTracker.Builder().put("app.page.category.pageType", "forms-service-financial")
                    .put("app.page.pageInfo.pageName", isFromTopUpWallet ? "login:top_up:currency:input" : "login:transfer:local:pre_arranged:my_acct:input")
                    .put("app.page.category.subCategory1", isFromTopUpWallet ? "top_up" : "transfer")
                    .put("app.page.category.subCategory2", isFromTopUpWallet ? "top_up:currency" : "transfer:local")
                    .put("app.user.segment.customerStatus", "existing")
                    .put("app.service.category.serviceType", !isFromTopUpWallet ? "transfers" : "top_up")
                    .put("app.service.serviceInfo.service", !isFromTopUpWallet ? "transfers:local_bank:my_acct" : "top_up:currency")
                    .put("app.form.name", isFromTopUpWallet ? "top_up_currency" : "local-transfer-to-my-account")
                    .put("app.form.stepDetail", isFromTopUpWallet ? "sg:top_up_currency:step1:input" : "sg:local-transfer-to-my-account:step1:input")
                    .put("app.service.category.primaryCategory", isFromTopUpWallet ? "currency" : "local_bank");
            String errorPrefix = isFromTopUpWallet ? "top_up_currency:step1:input:" : "local-transfer-to-my-account:step1:input:";
            // The error text is appended to the step prefix, giving for example
            // "top_up_currency:step1:input:" followed by the message.
            builder.put("app.forms.error", errorPrefix + errorText)
                    .build()
                    .trackWithoutContext(false);
        }
    }

    /**
     * Card and pelvetia accounts, and automatic selections, never show the sheet. With MCSA on,
     * Portfolio accounts get the portfolio sheet with their currencies and portfolio id.
     */
    public void showAccountDetails(final ResultParentAccount mParentModel) {
        if (!Utils.isInCategoryList(mParentModel.getAccountCategory(), "CC,Pelvetia,CREDIT_CARD") && !isFromAccountSelection) {
            if (FeatureFlags.isMcsaEnabled() && FeatureFlags.isPortfolioCategory(mParentModel.getAccountCategory())) {
                FeatureFlags2.showPortfolioAccountSheet(this, getSupportFragmentManager(), mParentModel.getFormattedAccountNumber(), mParentModel.getCcyList(), mParentModel.getFormattedPortfolioId());
            } else {
                FeatureFlags2.showPrimaryAccountSheet(this, getSupportFragmentManager(), mParentModel.getFormattedAccountNumber());
            }
        }
    }

    /**
     * Analytics page view for opening an account list. The local variable payee only holds a page
     * name and shadows the field.
     */
    public final void trackAccountSelection(boolean isSource) {
        String fundSource = isFromTopUpWallet ? "login:top_up:currency:select_from_account" : "login:transfer:local:pre_arranged:my_acct:select_from_account";
        String payee = isFromTopUpWallet ? "login:top_up:currency:select_to_account" : "login:transfer:local:pre_arranged:my_acct:select_to_account";
        AnalyticsTracker tracker = new AnalyticsTracker.Builder().put("app.page.category.pageType", "forms-service-financial")
                .put("app.page.pageInfo.pageName", isSource ? fundSource : payee)
                .put("app.page.category.subCategory1", isFromTopUpWallet ? "top_up" : "transfer")
                .put("app.page.category.subCategory2", isFromTopUpWallet ? "top_up:currency" : "transfer:local")
                .put("app.service.category.primaryCategory", "")
                .put("app.service.serviceInfo.service", "")
                .put("app.service.category.serviceType", "")
                .put("app.form.name", "")
                .put("app.form.stepDetail", "")
                .put("app.user.segment.customerStatus", "existing")
                .build();
        tracker.trackWithoutContext(false);
    }

    /**
     * Automatic source pick, used when only one source account exists. It sets
     * isFromAccountSelection so the account-details sheet is not shown, then replays the account
     * as a request-100 result.
     */
    public void returnSourceAccount(ResultParentAccount maResultParent) {
        try {
            Intent returnIntent = new Intent();

            // MCA and Portfolio accounts also send a wallet built by buildSourceChildModel.
            if ("MCA".equalsIgnoreCase(maResultParent.getAccountCategory()) || "Portfolio".equalsIgnoreCase(maResultParent.getAccountCategory())) {
                returnIntent.putExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNT, maResultParent);
                AccountChildModel returnChild = buildSourceChildModel(maResultParent);
                returnChild.setSelected(true);
                returnIntent.putExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD, returnChild);
            } else {
                returnIntent.putExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNT, maResultParent);
            }
            isFromAccountSelection = true;
            onDBSActivityResult(100, RESULT_OK, returnIntent);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Returns true unless both currencies are SGD, case-insensitively. "SGD" and "USD" give true,
     * "SGD" and "SGD" give false, and a null on either side gives false.
     */
    public final boolean isCurrencyChanged(String oldCcy, String newCcy) {
        if ((oldCcy != null) && (newCcy != null)) {
            return (!getString(StringRes.sgd).equalsIgnoreCase(oldCcy) || !getString(StringRes.sgd).equalsIgnoreCase(newCcy));
        }
        return false;
    }

    /**
     * With exactly one source account, binds it directly. This path shows no picker and replays no
     * result.
     */
    public final void autoSelectSingleAccount() {
        List<ResultParentAccount> parentAccountList = getSourceAccounts();
        if (null != parentAccountList) {
            try {
                if (parentAccountList.size() == 1) {
                    sourceAccount = parentAccountList.get(0);
                    bindSourceAccount(sourceAccount);
                    setCashAdvanceVisible(Utils.isInCategoryList(sourceAccount.getAccountCategory(), "CC,Pelvetia,CREDIT_CARD"));
                    updateDestinationEditFocus();
                }
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }
    }

    /**
     * The FX flow and fixed-currency payees allow a currency choice for any category. Otherwise
     * both sides must differ in currency and the category must be MCA, MCSA or Portfolio.
     */
    public boolean isCurrencyEditable(String accountCategory) {
        if (isFromFx) {
            return true;
        }
        if (transferRules.isFixedCurrency(payee.getSubType(), payee.getToAccProdCode())) {
            return true;
        }
        return hasMultipleCurrencies() &&
                ("MCA".equalsIgnoreCase(accountCategory) || "MCSA".equalsIgnoreCase(accountCategory)
                        || "Portfolio".equalsIgnoreCase(accountCategory));
    }

    /**
     * Card sources show the cash-advance fee notice, and tapping it opens the terms. Other sources
     * hide the notice and remove its listener.
     */
    public void setCashAdvanceVisible(boolean creditCard) {
        isCreditCardSource = creditCard;
        if (creditCard) {
            textTermsAndConditionMessage.setVisibility(View.VISIBLE);
            textTermsAndConditionMessage.setOnClickListener(new ThrottledClickListener(this::onTermsClicked));
            textTermsAndConditionMessage.setText(StringRes.you_pay_a_cash_advance_fee_and_interest);
        } else {
            textTermsAndConditionMessage.setVisibility(View.GONE);
            textTermsAndConditionMessage.setOnClickListener(null);
        }
    }

    /**
     * Adds source and SRS flags to the confirmation map and opens the subclass's intent for result
     * 3237. The map must be a HashMap because of the cast below.
     */
    @Override
    public void showTransferDetails(Map<String, String> msgObj) {
        Intent intent = createResultIntent();
        msgObj.put("IS_SOURCE_CREDIT_CARD", String.valueOf(isCreditCardSource));
        msgObj.put("is_to_or_from_account_srs", String.valueOf(isSrs()));
        msgObj.put("is_to_account_srs", String.valueOf(isDestSrs()));
        // Account categories, the VA indicator and the sub-type are added only for 3PT payees in
        // the VA or third-party flow.
        if ((transferRules.isVaFlow() || transferRules.isThirdPartyFlow()) &&
                "3PT".equalsIgnoreCase(payeeType)) {
            msgObj.put("src_acc_category", sourceCategory);
            msgObj.put("dest_acc_category", destCategory);
            msgObj.put("VA", payee.getVaIndicator());
            msgObj.put("ACCOUNT_SUB_TYPE", payee.getSubType());
        }
        intent.putExtra("map", (HashMap<String, String>) msgObj);
        this.startActivityForResult(intent, 3237);
    }

    /**
     * True only when isSolvazaBrand() holds and the user is a staff user.
     */
    public boolean isOwnTransferAllowed() {
        return SyviroUtils.isSolvazaBrand() && FeatureFlags2
                .isStaffUser();
    }

    /**
     * OWN and 3PT payee types use the "amount in" label, and every other type uses the remit
     * label.
     */
    public final void updateAmountLabel() {
        if ("OWN".equalsIgnoreCase(payeeType) || "3PT".equalsIgnoreCase(payeeType)) {
            textField1Amount.setText(StringRes.amount_in);
        } else {
            textField1Amount.setText(StringRes.remit_gets);
        }
    }

    /**
     * Shows the decline message and returns true for a card-type source paying into MCSA or
     * Portfolio while the MCSA flag is on. Callers should stop when it returns true.
     */
    public boolean rejectCcMcsaTransaction() {
        if (FeatureFlags.isMcsaEnabled() && Utils.isInCategoryList(sourceCategory, "CC,Pelvetia,CREDIT_CARD")
                && ("MCSA".equalsIgnoreCase(destCategory) || "Portfolio".equalsIgnoreCase(destCategory))) {
            showErrorMessage(StringRes.cc_mcsa_transaction_decline_error_message, "");
            return true;
        }
        return false;
    }

    /**
     * Does nothing while defaultDestCcy is blank. LOB payees have the label hidden but keep its
     * space, and others show the default destination currency.
     */
    public final void updateDestCurrencyLabel() {
        try {
            if (StringUtils.isNotBlank(defaultDestCcy)) {
                if (payee != null && "LOB".equalsIgnoreCase(payee.getPayeeCategory())) {
                    mTransfer.setDestinationCurrencyLabelVisibility(View.INVISIBLE);
                } else {
                    mTransfer.setDestinationCurrencyLabel(defaultDestCcy);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Both branches may run. The redirect branch opens the transfer screen for the other payee and
     * closes this one.
     */
    @Override
    public void onTransferInitiated(final String result) {
        Logger.debug("jordan  :: startFundTransfer");

        if (initiatePayee != null) {
            handleInitiatePayeeData(result, true);
        }

        if (redirectPayee != null) {
            startFundTransferActivity(redirectPayee, result);
            finish();
        }
    }

    /**
     * Only the plain CA and SA codes count here, unlike the longer code list in
     * updateFundTransferType.
     */
    public final boolean isCaOrSaSource() {
        return "CA".equalsIgnoreCase(sourceCategory) ||
                "SA".equalsIgnoreCase(sourceCategory);
    }

    /**
     * The scheduled flag is set only for a label other than "Immediate" on a 3PT or OWN payee
     * type, and every call also runs notifyDateChanged.
     */
    public final void updateTransferDateText(String transferDateText) {
        textTransferDate.setText(transferDateText);
        transferRules.setScheduled(!"Immediate".equalsIgnoreCase(transferDateText) && ("3PT".equalsIgnoreCase(payeeType) || "OWN".equalsIgnoreCase(payeeType)));
        notifyDateChanged();
    }

    /**
     * Stores two settings that describe the MCA flow for later screens. When no branch matches,
     * the flow type is an empty string and the MCA flag is false.
     */
    public void updateFundTransferType() {
        boolean isToAccountMCA = false;
        String flowType = "";
        boolean isSpecialFlow = transferRules.isSpecialFlow(sourceCategory, destCategory, isFromTopUpWallet, sourceCurrency, destCurrency);
        // Special flows and sub-types with a supported currency pair get a flow name with an OWN
        // or THIRDPARTY suffix. For example, SA to MCA with payee type "3PT" gives
        // "FundTransfer-CASA-MCA-THIRDPARTY".
        if ((isSpecialFlow || transferRules.isSpecialSubType(payee.getSubType()))
                && transferRules.isSupportedPair(sourceCurrency, destCurrency)) {
            boolean isCAAccountType = "CA".equalsIgnoreCase(sourceCategory) || "SA".equalsIgnoreCase(sourceCategory)
                    || "POSB_CA".equalsIgnoreCase(sourceCategory) || "POSB_SA".equalsIgnoreCase(sourceCategory);
            boolean toAccountCA = "CA".equalsIgnoreCase(destCategory) || "SA".equalsIgnoreCase(destCategory)
                    || "POSB_CA".equalsIgnoreCase(destCategory) || "POSB_SA".equalsIgnoreCase(destCategory);
            if ("MCA".equalsIgnoreCase(sourceCategory) && "MCA".equalsIgnoreCase(destCategory)) {
                isToAccountMCA = true;
                flowType = ("3PT".equalsIgnoreCase(payeeType)) ? "FundTransfer-MCA-MCA-THIRDPARTY" : "FundTransfer-MCA-MCA-OWN";
            } else if (isCAAccountType && "MCA".equalsIgnoreCase(destCategory)) {
                isToAccountMCA = true;
                flowType = ("3PT".equalsIgnoreCase(payeeType)) ? "FundTransfer-CASA-MCA-THIRDPARTY" : "FundTransfer-CASA-MCA-OWN";
            } else if ("MCA".equalsIgnoreCase(sourceCategory) && toAccountCA) {
                isToAccountMCA = true;
                flowType = ("3PT".equalsIgnoreCase(payeeType)) ? "FundTransfer-MCA-CASA-THIRDPARTY" : "FundTransfer-MCA-CASA-OWN";
            }
        } else {
            // Outside the special case only MCA and MCSA/Portfolio pairings are named, and CA/SA
            // pairings give no flow type.
            if ("MCA".equalsIgnoreCase(sourceCategory) && "MCA".equalsIgnoreCase(destCategory)) {
                isToAccountMCA = true;
                flowType = "FundTransfer-MCA";
            } else if (("MCSA".equalsIgnoreCase(sourceCategory) || "Portfolio".equalsIgnoreCase(sourceCategory))
                    && ("MCSA".equalsIgnoreCase(destCategory) || "Portfolio".equalsIgnoreCase(destCategory))) {
                isToAccountMCA = true;
                flowType = "FundTransfer-MCSA";
            } else if ("MCA".equalsIgnoreCase(sourceCategory) && ("MCSA".equalsIgnoreCase(destCategory) || "Portfolio".equalsIgnoreCase(destCategory))) {
                isToAccountMCA = true;
                flowType = "FundTransfer-MCA-MCSA";
            } else if (("MCSA".equalsIgnoreCase(sourceCategory) || "Portfolio".equalsIgnoreCase(sourceCategory)) && "MCA".equalsIgnoreCase(destCategory)) {
                isToAccountMCA = true;
                flowType = "FundTransfer-MCSA-MCA";
            }
        }
        // The stored boolean also requires the MCA feature flag.
        MBApplication.getSettings().put("isFromAndToAccountsMCA", FeatureFlags.isMcaEnabled() && isToAccountMCA);
        MBApplication.getSettings().put("fundTransferType", flowType);

    }

    /**
     * Requests the fallback whenever either default currency is empty or both match. USD and USD
     * give true, and SGD and USD give false.
     */
    public void updateFallbackFlag() {
        String depositCcy = defaultSourceCcy;
        String transferCcy = defaultDestCcy;
        if (TextHelper.isEmpty(depositCcy) || TextHelper.isEmpty(transferCcy) || depositCcy.equalsIgnoreCase(transferCcy)) {
            MBApplication.getSettings().put("shouldFallBackToBAU", Boolean.TRUE);
        } else {
            MBApplication.getSettings().put("shouldFallBackToBAU", Boolean.FALSE);
        }
    }

    public final boolean isCaSaInvolved() {
        return isCaOrSaSource() || isDestCaOrSa();
    }

    /**
     * An empty list opens nothing. Pipes are turned into commas for the picker, and the
     * preselected entry is destCurrency for request 500 and sourceCurrency otherwise.
     */
    public void openCurrencyList(String currencyCode, int currencyRequestCode) {
        Logger.debug(" invokeFlexi Curr:-%s", currencyCode);
        this.currencyCode = currencyCode;

        if (!TextUtils.isEmpty(currencyCode)) {

            // CHF is kept only for a Portfolio payee while the currency-picker and MCA flags are
            // on. Every other case strips it first.
            if (FeatureFlags.isCurrencyPickerEnabled() && FeatureFlags.isMcaEnabled() && "Portfolio".equalsIgnoreCase(payee.getAccountCategory())) {
                startActivityForResult(CurrencyListActivity.createIntentWithSelectedCurrency(this, this.currencyCode.replace("|", ","),
                                (currencyRequestCode == 500) ? this.destCurrency
                                        : this.sourceCurrency),
                        currencyRequestCode);
            } else {
                this.currencyCode = stripChfCurrency(this.currencyCode);

                startActivityForResult(CurrencyListActivity.createIntentWithSelectedCurrency(this, this.currencyCode.replace("|", ","),
                                (currencyRequestCode == 500) ? this.destCurrency
                                        : this.sourceCurrency),
                        currencyRequestCode);
            }
        }
    }

    /**
     * Either side counts, and the comparison is case-sensitive.
     */
    public boolean isSrs() {
        return ("SRS".equals(sourceCategory) || "SRS".equals(destCategory));
    }

    /**
     * True when one side is a CASA type and the other is Portfolio or MCSA, in either direction.
     */
    public boolean isCardAccountPair() {
        boolean cardAccountPair = false;
        if (FeatureFlags2.isCasaAccountType(sourceAccount.getAccountCategory()) && FeatureFlags2.isPortfolioOrMcsa(payeeAccount.getAccountCategory())) {
            cardAccountPair = true;
        } else if (FeatureFlags2.isPortfolioOrMcsa(sourceAccount.getAccountCategory()) && FeatureFlags2.isCasaAccountType(payeeAccount.getAccountCategory())) {
            cardAccountPair = true;
        }
        return cardAccountPair;
    }

    /**
     * Opens the cash-advance terms page in a web view dialog. Failures are only logged.
     */
    public void showCashAdvanceTerms() {
        try {
            WebviewWidget
                    .newInstance(getResources().getString(StringRes.web_linkyou_pay_a_cash_advance_fee_and_interest),
                            getResources().getString(StringRes.paynow_transfers_register_label_termsandcondns_subtext_title))
                    .show(getSupportFragmentManager(), "dialog");
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Formats the string resource with message as its argument, then shows it and sends the same
     * text as an analytics error.
     */
    @Override
    public void showErrorMessage(int code, String message) {
        showDialog(null, null, "", getString(code, message), getString(AlertDialogs.getAlertTitleRes()), null);
        trackErrorEvent(isFromTopUpWallet, getString(code, message));
    }

    /**
     * Same account pairing as isCardAccountPair, but it also requires both currencies to be SGD. A
     * null source returns false.
     */
    public boolean isSgdDefaultPair() {
        if (this.sourceAccount != null && FeatureFlags2.isCasaAccountType(sourceAccount.getAccountCategory()) && FeatureFlags2.isPortfolioOrMcsa(payeeAccount.getAccountCategory())) {
            return getString(StringRes.sgd).equalsIgnoreCase(sourceCurrency) && getString(StringRes.sgd).equalsIgnoreCase(destCurrency);
        } else if (this.sourceAccount != null && FeatureFlags2.isPortfolioOrMcsa(this.sourceAccount.getAccountCategory()) && FeatureFlags2
                .isCasaAccountType(payeeAccount.getAccountCategory())) {
            return getString(StringRes.sgd).equalsIgnoreCase(sourceCurrency) && getString(StringRes.sgd).equalsIgnoreCase(destCurrency);
        }
        return false;
    }

    /**
     * Request 500 marks the pick as a destination currency.
     */
    public void openTransferCurrencyList() {
        try {
            openCurrencyList(payeeCcyList, 500);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * True when MCA or Portfolio appears on either side. The SRS category is not checked here.
     */
    public final boolean isMcaOrSrsFlow() {
        return isMcaOrPortfolio() || isDestMcaOrPortfolio();
    }

    /**
     * Applies a source pick. Expandable accounts take the returned wallet, other MCSA/Portfolio
     * accounts take their whole currency list, and all the rest go back to SGD.
     */
    public final void onSourceAccountResult(Intent data) {
        if (sourceAccount != null) {
            mTransfer.setSourceEmpty(false);
            bindSourceAccount(sourceAccount);
            if (sourceAccount.isExpandable()) {
                imageViewFrom.setVisibility(View.VISIBLE);
                sourceChildModel = (AccountChildModel) data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD);
                if (null != sourceChildModel) {
                    // Marks every wallet in the matching currency as selected, but unmarks none.
                    for (int i = 0; i < sourceAccount.getChildList()
                            .size(); i++) {
                        if (sourceAccount.getChildList()
                                .get(i)
                                .getWalletCcy().equalsIgnoreCase(sourceChildModel.getWalletCcy())) {
                            sourceAccount.getChildList()
                                    .get(i)
                                    .setSelected(true);
                        }
                    }
                    applySourceChild(sourceChildModel);
                    updateBalanceVisibility(sourceAccount);
                }
            } else if (!"MCSA".equalsIgnoreCase(this.sourceAccount.getAccountCategory())
                    && !"Portfolio".equalsIgnoreCase(this.sourceAccount.getAccountCategory())) {
                resetSourceToSgd();
            } else {
                onSourceCurrencySelected(this.sourceAccount.getCcyList());
            }
            // Runs for every branch, so a foreign MCA label is set even when no wallet came back.
            refreshCurrencyLabels();
        } else {
            Logger.info("onDBSActivityResult mParentModel is null : ");
        }
    }

    /**
     * Sets the placeholder source, wires the toolbar, keyboard and amount watchers, and must run
     * before anything writes to the amount fields.
     */
    public void initUI() {
        textSrcName.setText(getString(StringRes.select_fund_source));
        imageSrc.setName(DrawableIds.ic_source_place_holder, "", 21.0F, false);
        updateAmountLabel();
        TextView toolbarTitle = (TextView) findViewById(ViewIds.text_toolbar_title);
        View navLeft = (ImageView) findViewById(ViewIds.image_top_nav_left);
        ((ImageView) findViewById(ViewIds.image_top_nav_right)).setVisibility(View.GONE);
        toolbarTitle.setText(getToolbarTitle());
        navLeft.setOnClickListener(new ThrottledClickListener(this::onToolbarBackClicked));
        ((FrameLayout) findViewById(ViewIds.touchInterceptor)).setOnTouchListener(this::hideKeyboardOnTouch);
        etAmountToTransfer.setOnFocusChangeListener(this::onAmountFocusChanged);
        etAmountToTransfer.setOnEditorActionListener(new ThrottledClickListener(this::onAmountEditorAction));
        amountWatcher = new AmountTextWatcher(true).bind(etAmountToTransfer, new TextFields.AmountChangeListener() {
            @Override
            public void onAmountChanged() {
                BaseTransferActivity.onAmountEdited(BaseTransferActivity.this);
            }
        }).setAutoFormat(true);
        etAmountToTransfer.addTextChangedListener(amountWatcher);
        // The destination watcher formats input only, and its listener is deliberately empty.
        destAmountWatcher = new AmountTextWatcher(true).bind(etAmountToTransferDest, new TextFields.AmountChangeListener() {
            @Override
            public void onAmountChanged() {}
        });
        etAmountToTransferDest.addTextChangedListener(destAmountWatcher);
    }

    @Override
    public void showMessage5(String string) {
        showAlertDialog(string);
    }

    /**
     * True while either side has no category, which switches getErrorMessage to its reduced rules.
     */
    public boolean isAccountCategoryMissing() {
        return sourceCategory == null || destCategory == null;
    }

    /**
     * Reopens the transfer flow for another payee with the same bundle keys that setUpActivityUI
     * reads. The payee list must be an ArrayList because of the cast.
     */
    public void startFundTransferActivity(Payee payee, String initiatePayeeData) {
        if (payee == null) return;

        final Intent fundTransferIntent = new Intent(this, FundTransferActivity.class);
        Logger.debug("GPA's Response: %s", initiatePayeeData);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("filtered_payee_list", (ArrayList<Payee>) payeeList);
        bundle.putParcelable("payee_data", payee);
        bundle.putString("initiate_payee_data", initiatePayeeData);

        fundTransferIntent.putExtra("response", bundle);
        startActivity(fundTransferIntent);
    }

    /**
     * Reads the account objects, not the category fields. A null account throws inside the try
     * block and gives false.
     */
    public final boolean isMcaOrPortfolioInvolved() {
        try {
            return "Portfolio".equalsIgnoreCase(sourceAccount.getAccountCategory()) || "MCA".equalsIgnoreCase(sourceAccount.getAccountCategory())
                    || "Portfolio".equalsIgnoreCase(destAccount.getAccountCategory()) || "MCA".equalsIgnoreCase(destAccount.getAccountCategory());
        } catch (Exception e) {
            Logger.error(e);
        }
        return false;
    }

    /**
     * A fixed-currency payee with a source always makes the source currency editable. The debit
     * label and its arrow open the source currency picker whatever the editability.
     */
    public final void updateCurrencyUi(boolean sourceEditable, boolean destEditable) {
        if (transferRules.isFixedCurrency(payee.getSubType(), payee.getToAccProdCode()) && sourceAccount != null) {
            sourceEditable = true;
        }
        setFromLayoutEnabled(sourceEditable);
        layoutInputFrom.setCurrencySelectionListener(sourceEditable && oetPayload == null ? new ThrottledClickListener(this::onSourceCurrencyClicked) : null);
        ThrottledClickListener stander = new ThrottledClickListener(this::onDebitCurrencyClicked);
        textDebitCurrencyType.setOnClickListener(stander);
        imageViewFrom.setOnClickListener(stander);
        layoutInputTo.setCurrencySelectionEnabled(destEditable);
        layoutInputTo.setCurrencySelectionListener(destEditable ? new ThrottledClickListener(this::onDestCurrencyClicked) : null);
        updateDestinationEditFocus();
    }

    /**
     * Compares the whole currency list with "sgd". A list such as "SGD|USD" therefore counts as
     * foreign, and a null account gives false.
     */
    public final boolean isForeignMcaAccount(ResultParentAccount account) {
        if (account != null) {
            try {
                return (("MCA".equalsIgnoreCase(account.getAccountCategory()) || "Portfolio".equalsIgnoreCase(account.getAccountCategory())) && !"sgd".equalsIgnoreCase(account.getCcyList()));
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }
        return false;
    }

    /**
     * Hook run after a destination result has been applied. The base version does nothing.
     */
    public void onDestinationReady() {

    }

    /**
     * Builds "source,dest," and trims the last comma. "SGD" and "USD" give "SGD,USD", which is
     * true. "SGD" and "sgd" drop the destination, which is false. A null source with "USD" gives
     * "USD", which is false.
     */
    public boolean hasMultipleCurrencies() {
        String debitCurrency = sourceCurrency != null ? sourceCurrency + "," : "";
        String creditCurrency = destCurrency != null && !destCurrency.equalsIgnoreCase(sourceCurrency) ? destCurrency + "," : "";
        String supportedCurrencies = debitCurrency + creditCurrency;
        supportedCurrencies = supportedCurrencies.replaceAll(",$", "");
        return supportedCurrencies.indexOf(",") != -1;
    }

    /**
     * The destination may pick a currency when either side may. The last line then sets the
     * enabled state from the destination alone, while the listener set by updateCurrencyUi stays.
     */
    public final void updateAccountUi(String sourceCategory, String destinationCategory) {
        boolean sourceEditable = isCurrencyEditable(sourceCategory);
        boolean destEditable = sourceEditable || isCurrencyEditable(destinationCategory);
        updateCurrencyUi(sourceEditable, destEditable);
        layoutInputTo.setCurrencySelectionEnabled(isCurrencyEditable(destinationCategory));
    }

    /**
     * Compares account numbers case-insensitively. A missing number on either side gives false.
     */
    public final boolean isSameDestAccount(ResultParentAccount mDestAccount) {
        if (payeeAccount != null && payeeAccount.getAccountNumber() != null && mDestAccount != null) {
            return payeeAccount.getAccountNumber()
                    .equalsIgnoreCase(mDestAccount.getAccountNumber());
        } else {
            return false;
        }
    }

    /**
     * Fixes one source wallet. SGD wallets show their SGD-equivalent balance and others their
     * foreign balance, and setSourceChild also moves defaultSourceCcy to the wallet's currency.
     */
    public final void applySourceChild(AccountChildModel childModel) {
        isSourceSelected = true;

        sourceCurrency = childModel.getWalletCcy();
        updateAmountLabel();
        updateDebitCurrency(childModel.getWalletCcy());
        setDestinationEnabled(true);

        mTransfer.setSourceAccountCurrency(childModel.getWalletCcy());
        if ("SGD".equalsIgnoreCase(childModel.getWalletCcy())) {
            mTransfer.setSourceAccountBalance(childModel.getSgdEqBalance());
        } else {
            mTransfer.setSourceAccountBalance(childModel.getForeignCcyBalance());
        }

        setSourceChild(childModel);
    }

    /**
     * Returns true when no wallet extra exists at all. It returns false when the extra is null or
     * the source has no currency list. Otherwise it searches the pipe list case-insensitively, so
     * "SGD|USD" with wallet "usd" gives true.
     */
    public final boolean isChildCurrencyAvailable(Intent data) {
        boolean isChildAvailable = !data.hasExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD);
        if (data.hasExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD) && data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD) != null) {
            AccountChildModel accountChildModel = (AccountChildModel) data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD);
            if (this.sourceAccount.getCcyList() == null) {
                return false;
            }
            List<String> currencyList = new ArrayList<>(Arrays.asList(this.sourceAccount.getCcyList()
                    .split("\\|")));
            for (int ccyCounter = 0; ccyCounter < currencyList.size(); ccyCounter++) {
                String currency = currencyList.get(ccyCounter);
                if (accountChildModel.getWalletCcy()
                        .equalsIgnoreCase(currency)) {
                    return true;
                }
            }
        }
        return isChildAvailable;
    }

    /**
     * Single-currency counterpart of onSourceCurrencySelected. It shows the arrow, marks the
     * source chosen and enables the destination.
     */
    public final void setDebitCurrency(String currency) {
        isSourceSelected = true;
        imageViewFrom.setVisibility(View.VISIBLE);
        sourceCurrency = currency;
        updateAmountLabel();
        updateDebitCurrency(currency);
        setDestinationEnabled(true);
    }

    /**
     * In the check-exchange-rates flow the caller receives result code 5002 before the screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        if (SyviroUtils.isFromCheckExchangeRates()) {
            setResult(5002);
            super.onBackPressed();
            finish();
        } else {
            isExiting = true;
            super.onBackPressed();
        }
    }

    /**
     * The checks run in order and each one returns after its alert. There must be a source, with
     * an account number unless the brand is solvaZa. A VA third-party payee rejects pelvetia and
     * card sources. CNH on both sides is rejected between MCA accounts.
     */
    public void onClickNext() {
        try {
            // The account number check is skipped for the solvaZa brand.
            if (sourceAccount == null || (!SyviroUtils.isSolvazaBrand() && sourceAccount.getAccountNumber() == null)) {
                showAlertDialog(getString(StringRes.select_debit_account));
                return;
            }
            if (payee.getPayeeCategory()
                    .equalsIgnoreCase("3PT") && "VA".equalsIgnoreCase(payee.getVaIndicator())) {
                if ("true".equalsIgnoreCase(sourceAccount.getIsPelvetia())) {
                    String message = "This funds transfer is not applicable from the selected account. Please select a deposit account.";
                    showAlertDialog(message);
                    return;
                }
                if (sourceAccount.getAccountCategory()
                        .equalsIgnoreCase("OCC")
                        || sourceAccount.getAccountCategory()
                        .equalsIgnoreCase("CC")) {
                    String message = "This funds transfer is not applicable from the selected account. Please select a deposit account.";
                    showAlertDialog(message);
                    return;
                }
            }

            // No pick means the default date.
            if (TextUtils.isEmpty(chosenDate)) {
                chosenDate = transferDate;
            }

            if ("MCA".equalsIgnoreCase(sourceAccount.getAccountCategory()) && "MCA".equalsIgnoreCase(payee.getAccountCategory())) {
                if ("CNH".equalsIgnoreCase(destCurrency)
                        && "CNH".equalsIgnoreCase(sourceCurrency)) {
                    showAlertDialog(StringRes.the_destination_account_currency_debiting_account_currency);
                    return;
                }
            }
            // Dashes are removed so dateToSend is in the yyyyMMdd form even if chosenDate holds
            // dashes.
            dateToSend = chosenDate.replace("-", "");
            Logger.debug("dateToSend : " + dateToSend);

            // The amount is formatted before it is read, so currencies without decimals send the
            // rounded value.
            formatAmountInput();
            amountToSend = getAmountText();

            // Submission happens here only when the MCA flag is off. With it on, this method
            // records values but submits nothing.
            if (!FeatureFlags.isMcaEnabled()) {
                submitTransfer(sourceAccount, this.payee, amountToSend, dateToSend, transferDateLabel,
                        destCurrency, sourceCurrency, amountCurrency);
            }
            // Saves the entered values under the same keys that restoreFromBundle reads.
            if (SyviroUtils.isFromCheckExchangeRates()) {
                if (SyviroUtils.getDeepLinkBundle() != null) {
                    SyviroUtils.getDeepLinkBundle()
                            .putString("From", sourceCurrency);
                    SyviroUtils.getDeepLinkBundle()
                            .putString("To", destCurrency);
                    SyviroUtils.getDeepLinkBundle()
                            .putString("Amount", amountToSend);
                }
            }

        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Runs updateTransferDateClickable first, so a non-SGD pair resets the date before the guard.
     * Taps less than 1500 ms after the last accepted tap are ignored, and ignored taps do not move
     * the stamp.
     */
    @OnClick(ViewIds.text_transfer_date)
    public void onClickTransferDate() {
        updateTransferDateClickable();
        long mLastClickTime = SystemClock.elapsedRealtime();
        if ((mLastClickTime - lastTapTime) < 1500) {
            Logger.info("same button double tap happened::");
            return;
        }
        lastTapTime = SystemClock.elapsedRealtime();
        showTransferDatePicker();
    }

    /**
     * Every result, even a cancelled one, re-syncs the amount field and its text size before the
     * request-code branches run.
     */
    @Override
    public void onDBSActivityResult(int requestCode, int resultCode, Intent data) {
        super.onDBSActivityResult(requestCode, resultCode, data);
        syncAmountInput();
        adjustAmountTextSize(etAmountToTransfer.getText()
                .toString());
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) { // Source's ParentAccount Selection
                sourceAccount = (ResultParentAccount) data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNT);

                // With MCSA on, a Portfolio source may be swapped for the parent that
                // applyChildSelection returns for the chosen wallet. A duplicate-currency extra is
                // passed through to it.
                if (FeatureFlags.isMcsaEnabled() && FeatureFlags.isPortfolioCategory(sourceAccount.getAccountCategory())
                        && data.hasExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD)
                        && data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD) != null) {
                    AccountChildModel childModel = (AccountChildModel) data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD);
                    if (childModel != null) {
                        boolean hasMultipleCurrency = (data.hasExtra("HAS_DUPLICATE_CURRENCY") && data.getBooleanExtra("HAS_DUPLICATE_CURRENCY", false));
                        ResultParentAccount maResultParent = ApplyPLWithoutCCCLInputForm1Contract.applyChildSelection(childModel, sourceAccount, hasMultipleCurrency);
                        if (maResultParent != null) {
                            sourceAccount = maResultParent;
                        }
                    }
                }
                // Source currency comes from the returned wallet, else from the account's whole
                // currency list, which may be pipe-separated, else SGD.
                if ((data.hasExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD) &&
                        data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD) != null)) {
                    defaultSourceCcy = ((AccountChildModel) data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD)).getWalletCcy();
                    sourceCurrency = defaultSourceCcy;
                } else if (sourceAccount.getCcyList() != null && !sourceAccount.getCcyList()
                        .isEmpty()) {
                    defaultSourceCcy = sourceAccount.getCcyList();
                    sourceCurrency = defaultSourceCcy;
                } else {
                    defaultSourceCcy = "SGD";
                    sourceCurrency = "SGD";
                }
                if (sourceAccount != null) {
                    pendingCurrency = sourceAccount.getCcyList();
                }
                // Cleared here so that onSourceAccountResult sets it only for expandable accounts.
                sourceChildModel = null;
                onSourceAccountResult(data);
                showAccountDetails(sourceAccount);
                setCashAdvanceVisible(Utils.isInCategoryList(sourceAccount.getAccountCategory(), "CC,Pelvetia,CREDIT_CARD"));
                // Account UI and date state are refreshed before setupAmountFields(400) picks the
                // amount currency. The flow type and fallback flag are stored last, once the
                // currencies are final.
                updateAccountUi(sourceAccount.getAccountCategory(), payee.getAccountCategory());
                resetTransferState();
                updateDestinationEditFocus();
                refreshPayeeFields();
                setupAmountFields(400);
                formatAmountInput();
                clearSourceIfNewlyOpened(data);
                updateFundTransferType();
                updateFallbackFlag();
                onTransferStateChanged();
            } else if (requestCode == 200) { // Destination's ParentAccount Selection
                try {
                    // Any exception in this branch is logged and the remaining steps are skipped,
                    // but onTransferStateChanged and setupAmountFields(500) still run afterwards.
                    destAccount = (ResultParentAccount) data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNT);
                    if (data.hasExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD) &&
                            data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD) != null) {
                        defaultDestCcy = ((AccountChildModel) data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD)).getWalletCcy();
                        destCurrency = defaultDestCcy;
                    } else {
                        defaultDestCcy = "SGD";
                        destCurrency = "SGD";
                    }
                    destAccount.getSysGenId();

                    destChildModel = null;
                    // Must be computed before handleDestAccountResult, because that call replaces
                    // payeeAccount with the new destination and the comparison would then always
                    // match.
                    boolean isSameDestAccount = isSameDestAccount(destAccount);
                    handleDestAccountResult(data, destAccount);

                    if (!(SyviroUtils.isFromCheckExchangeRates())) {
                        // A single source account is re-bound after each destination pick, except
                        // in the check-exchange-rates flow.
                        autoSelectSingleAccount();
                    }
                    // The payee is replaced by the one owning the picked account. With no match it
                    // becomes null, and the next payee access throws into the catch below.
                    payee = findPayeeById(payeeList, destAccount.getPayeeId());

                    // Fixed-currency payees override the picked destination currency with their
                    // default currency.
                    if (payee != null && transferRules.isFixedCurrency(payee.getSubType(),
                            payee.getToAccProdCode())) {
                        defaultDestCcy = payee.getDefaultCcyCode();
                        destCurrency = defaultDestCcy;
                    }
                    updateFundTransferType();
                    updateFallbackFlag();
                    // A redirect already called the service in handleDestAccountResult, so it is
                    // not repeated. transferActive stays true until onDestroy.
                    if (redirectPayee == null) {
                        FeatureFlags.transferActive = true;
                        presenter.initiatePayTransfer(payee);
                    }
                    MBApplication.getSettings()
                            .put("SELECTED_PAYEE", payee);
                    payeeAccount = ApplyPLWithoutCCCLInputForm1Contract.getParentAccount(payee);
                    recalculateDestAmount();
                    if (this.payee.getAccountCategory() != null && this.payee.getAccountCategory().equals("MCA")) {
                        payeeCcyList = this.payee.getCcyList();
                    }
                    // With a known source category both sides are evaluated. Otherwise only the
                    // destination is, and the source stays not editable.
                    if (sourceAccount != null && sourceAccount.getAccountCategory() != null) {
                        updateAccountUi(sourceAccount.getAccountCategory(), destAccount.getAccountCategory());
                    } else {
                        updateCurrencyForAccount(destAccount.getAccountCategory());
                    }
                    resetTransferState();
                    onDestinationReady();
                    // Skipped when the same destination was picked again, and in the
                    // check-exchange-rates and FX flows. Otherwise the source is cleared when the
                    // brand is solvaZa or when more than one source account exists, and the typed
                    // amount is always cleared.
                    if (!isSameDestAccount && !SyviroUtils.isFromCheckExchangeRates() && !isFromFx) {
                        if (SyviroUtils.isSolvazaBrand()) {
                            sourceAccount = null;
                        }
                        if ((getSourceAccounts() != null && getSourceAccounts().size() > 1)) {
                            sourceAccount = null;
                            mTransfer.setSourceIcon("", DrawableIds.ic_source_place_holder);
                            mTransfer.setSourceEmpty(true);
                            mTransfer.setSourceAccount(null, false);
                            layoutInputFrom.setTextField2Amount(destCurrency);
                            hideRatesViewIfSourceNull();
                        }
                        etAmountToTransfer.setText("");
                    }
                } catch (Exception e) {
                    Logger.info("onDBSActivityResult mDestAccount is null : " + e.toString());
                }
                onTransferStateChanged();
                setupAmountFields(500);
            } else if (requestCode == 400) {
                sourceCurrency = defaultSourceCcy;
                destCurrency = defaultDestCcy;
                amountCurrency = data.getStringExtra(CurrencyListActivity.RESULT_ARG_CURRENCY);
                updateBalanceVisibility(sourceAccount);
                updateDestinationEditFocus();
                onTransferStateChanged();
                formatAmountInput();
                layoutInputFrom.setTextField2Amount(amountCurrency);
                updateFundTransferType();
                updateFallbackFlag();
            } else if (requestCode == 500) {
                sourceCurrency = defaultSourceCcy;
                destCurrency = defaultDestCcy;
                amountCurrency = data.getStringExtra(CurrencyListActivity.RESULT_ARG_CURRENCY);
                updateDestinationEditFocus();
                onTransferStateChanged();
                formatAmountInput();
                layoutInputFrom.setTextField2Amount(amountCurrency);
                updateFundTransferType();
                updateFallbackFlag();
            }
        }
        // Runs for every result code, so a non-SGD pair always leaves the date row locked to
        // immediate.
        updateTransferDateClickable();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, the transfer date string is yyyyMMdd
        int displayMonth = month + 1;
        String monthString = (displayMonth < 10 ? "0" + displayMonth : Integer.toString(displayMonth));
        String dayString = (dayOfMonth < 10 ? "0" + dayOfMonth : Integer.toString(dayOfMonth));
        chosenDate = year + monthString + dayString;
        Logger.debug("date  : " + chosenDate);
        // Same label rule as onDateSelected, with dd MMM yyyy for any date other than the default.
        if (!chosenDate.equals(transferDate)) {
            // Starts from the current instant, so only the date fields change.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);
            Date fDate = calendar.getTime();

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            this.transferDateLabel = dateFormat.format(fDate);
        } else {
            this.transferDateLabel = "Immediate";
        }

        updateTransferDateText(transferDateLabel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag that the destination result set before calling the service.
        FeatureFlags.transferActive = false;
    }

    /**
     * Repeats the initiate-pay call for the stored payee when the intent asks for a retry or the
     * FLOW setting is FT_3PT_LIMIT_CHANGE.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String flow = (String) MBApplication.getSettings()
                .get("FLOW");
        if (intent.getBooleanExtra("bundle_lob_try_again", false) || (!TextHelper.isEmpty(flow) && MBApplication.getSettings()
                .get("FLOW")
                .equals("FT_3PT_LIMIT_CHANGE"))) {
            Logger.debug("calling initiate Pay service again to avoid the SNA by keeping the correct service order. ");
            // Setting initiatePayee routes the next service result to handleInitiatePayeeData with
            // its dialog enabled.
            payee = (Payee) MBApplication.getSettings()
                    .get("SELECTED_PAYEE");
            initiatePayee = payee;
            presenter.initiatePayTransfer(payee);
            // Setting FLOW to "OUR" stops a later new intent from repeating the call unless the
            // flag is set again.
            MBApplication.getSettings()
                    .put("FLOW", "OUR");
        }
    }

    /**
     * Only the plain CA and SA codes count.
     */
    public final boolean isDestCaOrSa() {
        return "CA".equalsIgnoreCase(destCategory) || "SA".equalsIgnoreCase(destCategory);
    }

    /**
     * Moves the default and current source currency to the wallet's currency and remembers the
     * wallet.
     */
    public final void setSourceChild(AccountChildModel model) {
        defaultSourceCcy = model.getWalletCcy();
        sourceCurrency = defaultSourceCcy;
        sourceChildModel = model;
    }

    /**
     * Destination-side counterpart of isMcaOrPortfolio.
     */
    public final boolean isDestMcaOrPortfolio() {
        return "MCA".equalsIgnoreCase(destCategory) || "Portfolio"
                .equalsIgnoreCase(destCategory);
    }

    /**
     * Draws the source row and records sourceCategory. The icon depends on prodBrand, and the
     * account text shows the portfolio id for MCSA Portfolio accounts that have one.
     */
    public void bindSourceAccount(final ResultParentAccount mParentModel) {
        sourceCategory = mParentModel.getAccountCategory();
        mTransfer.setSourceEmpty(false);
        if ("DBS".equalsIgnoreCase(mParentModel.getProdBrand())) {
            imageSrc.setName(DrawableIds.ic_dbsroundicon, "", 21.0F, false);
        } else {
            imageSrc.setName(DrawableIds.posb, "", 21.0F, false);
        }

        textSrcName.setText(mParentModel.getAccountName());
        textSrcAccount.setVisibility(View.VISIBLE);
        if (FeatureFlags.isPortfolioCategory(mParentModel.getAccountCategory()) && FeatureFlags.isMcsaEnabled() && !TextHelper.isEmpty(mParentModel.getFormattedPortfolioId())) {
            textSrcAccount.setText(mParentModel.getFormattedPortfolioId());
        } else {
            textSrcAccount.setText(mParentModel.getFormattedAccountNumber());
        }
        if ("MCA".equalsIgnoreCase(mParentModel.getAccountCategory()) ||
                "Portfolio".equalsIgnoreCase(mParentModel.getAccountCategory())) {
            List<AccountChildModel> accountChildModelList = mParentModel.getListChild();
            if (null != accountChildModelList && !accountChildModelList.isEmpty()) {
                AccountChildModel childModel = accountChildModelList.get(0);
                // With MCSA on, a Portfolio account's first wallet is changed in place to the
                // parent's currency list and portfolio id.
                if (FeatureFlags.isMcsaEnabled() && FeatureFlags.isPortfolioCategory(mParentModel.getAccountCategory())) {
                    childModel.setWalletCcy(mParentModel.getCcyList());
                    childModel.setWalletFormattedPortfolioId(mParentModel.getFormattedPortfolioId());
                }
                if ("SGD".equalsIgnoreCase(childModel.getWalletCcy())) {
                    mTransfer.setSourceAccountBalance(childModel.getSgdEqBalance());
                    mTransfer.setSourceAccountCurrency(childModel.getWalletCcy());
                } else {
                    mTransfer.setSourceAccountBalance(childModel.getForeignCcyBalance());
                    mTransfer.setSourceAccountCurrency(childModel.getWalletCcy());
                }
                // The first wallet becomes the chosen source wallet, which also moves
                // sourceCurrency.
                setSourceChild(childModel);
            } else {
                // Accounts without wallets show the available balance in the current source
                // currency, or SGD when none is set.
                mTransfer.setSourceAccountBalance(String.valueOf(mParentModel.getAvailableBalance()));
                String currency = !SyviroUtils.nullToEmpty(sourceCurrency).isEmpty() ? sourceCurrency : "SGD";
                mTransfer.setSourceAccountCurrency(currency);
            }
        } else {
            mTransfer.setSourceAccountBalance(String.valueOf(mParentModel.getAvailableBalance()));
            String currency = !SyviroUtils.nullToEmpty(sourceCurrency).isEmpty() ? sourceCurrency : "SGD";
            mTransfer.setSourceAccountCurrency(currency);
        }
        // Runs last, so card-type and MCSA-named accounts hide the balance just shown.
        updateBalanceVisibility(mParentModel);
    }

    /**
     * Case-sensitive, destination side only.
     */
    public boolean isDestSrs() {
        return "SRS".equals(destCategory);
    }

    /**
     * Replays the payee's account as a request-200 result narrowed to the top-up currency, the
     * same way as the destination half of restoreFromBundle.
     */
    public void restoreTopUpAccount() {
        ResultParentAccount mcaDestination = ApplyPLWithoutCCCLInputForm1Contract.getParentAccount(payee);
        if (mcaDestination != null) {
            mcaDestination.getChildList()
                    .clear();
            for (AccountChildModel model : ApplyPLWithoutCCCLInputForm1Contract.getParentAccount(payee)
                    .getChildList()) {
                if (model.getWalletCcy()
                        .equals(topUpCcy)) {
                    mcaDestination.getChildList()
                            .add(model);
                    break;
                }
            }

            launchAccountResult(200, mcaDestination, topUpCcy);
        }
    }

    /**
     * Throttled click target for the source currency field, opening pendingCurrency under the
     * given request code.
     */
    public final void onCurrencyPicked(int requestCode, View v) {
        openCurrencyList(pendingCurrency, requestCode);
    }

    /**
     * Used when no source category is known. The source stays not editable.
     */
    public final void updateCurrencyForAccount(String destinationCategory) {
        updateCurrencyUi(false, isCurrencyEditable(destinationCategory));
    }

    /**
     * Sets the screen up from the launch bundle. The payee must be present, since
     * updateCurrencyForAccount reads it without a check.
     */
    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle bundle) {
        payee = (Payee) bundle.getParcelable("payee_data");
        if (bundle.containsKey("IS_FROM_TOP_UP_WALLET")) {
            isFromTopUpWallet = bundle.getBoolean("IS_FROM_TOP_UP_WALLET", false);
            topUpCcy = bundle.getString("To");
        }

        // OET handling applies only when the feature allows it and the bundle holds the payload
        // key.
        hasOetPayload = FeatureFlags.isOetEnabled(bundle.containsKey(Constants.OET_PAYLOAD_KEY));
        if (hasOetPayload) {
            oetPayload = JsonParser.parseString(bundle.getString(Constants.OET_PAYLOAD_KEY))
                    .getAsJsonObject();
        }
        isFromFx = bundle.getBoolean("isFromFx", false);
        // Views and watchers must be ready before the initiate data, auto-selection and
        // primary-account restore write to them.
        initUI();
        MBApplication.getSettings()
                .put("SELECTED_PAYEE", payee);
        payeeList = bundle.getParcelableArrayList("filtered_payee_list");
        String initPayeeData = bundle.getString("initiate_payee_data");
        mTransfer.setSourceEmpty(true);
        if (initPayeeData != null) {
            handleInitiatePayeeData(initPayeeData, false);
        }
        // A single account is bound first, then restorePrimaryAccount may bind the saved primary
        // account over it.
        autoSelectSingleAccount();

        List<ResultParentAccount> parentAccountList = getSourceAccounts();

        restorePrimaryAccount(parentAccountList);
        mTransfer.setDestinationSelection((payeeList != null && !payeeList.isEmpty()));
        transferDate = getDefaultTransferDate();
        pageKey = getDefaultTransferDate();
        etAmountToTransferDest.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

        mTransfer.setActionListener(new DebouncedClickListener((Transfer.OnActionListener) this::onPayeeActionClicked));
        updateCurrencyForAccount(payee.getAccountCategory());
        try {
            // The rates are read from the intent's initiate_payee_data extra, not from the bundle.
            // The calculator is built only when isExcRateAvailable is "true".
            XchangeRatesList xchangeRatesList = gson.fromJson(getIntent().getStringExtra("initiate_payee_data"), XchangeRatesList.class);
            if (xchangeRatesList != null && "true".equalsIgnoreCase(xchangeRatesList.isExcRateAvailable)) {
                ServiceAndExchange serviceAndExchange = new ServiceAndExchange();
                serviceAndExchange.setRemittanceExchangeRate(xchangeRatesList.fxRatesList);
                exchangeRateCalculator = new ExchangeRateCalculator(new RateRepository());
                exchangeRateCalculator.initialize(serviceAndExchange, Boolean.FALSE, false);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        List<ResultParentAccount> payeeAccountsList = getPayeeAccounts();
        if (payeeAccountsList != null && !payeeAccountsList.isEmpty()) {
            // The first payee account whose raw number equals the payee's formatted number,
            // case-insensitively, becomes payeeAccount.
            for (ResultParentAccount parent : payeeAccountsList) {
                if ((parent.getAccountNumber() != null) && (parent.getAccountNumber()
                        .equalsIgnoreCase(payee.getFormattedAccNumber()))) {
                    payeeAccount = parent;
                    break;
                }
            }
        }
        rlSrcMain.setOnClickListener(new ThrottledClickListener(this::onSourceAccountClicked));
        try {
            // An OET payload fills the amount, fixes the destination currency and locks the
            // currency, destination and date controls.
            if (oetPayload != null) {
                String amount = oetPayload.has("amount") ? oetPayload.get("amount")
                        .getAsString() : null;
                String ccy = oetPayload.has("ccy") ? oetPayload.get("ccy")
                        .getAsString() : null;

                if (StringUtils.isNotBlank(amount)) {
                    etAmountToTransfer.setText(amount);
                }

                if (StringUtils.isNotBlank(ccy)) {
                    destCurrency = ccy;
                    defaultDestCcy = ccy;
                } else {
                    defaultDestCcy = destCurrency;
                }

                updateDebitCurrency(ccy);
                setFromLayoutEnabled(false);

                layoutInputFrom.setCurrencySelectionListener(null);
                rlDestMain.setClickable(false);
                mWhenParent.setEnabled(false);
                textTransferDate.setCompoundDrawables(null, null, null, null);
                ivArrowDest.setVisibility(View.INVISIBLE);
                ivDestArrow.setVisibility(View.INVISIBLE);
            } else {
                defaultDestCcy = destCurrency;
            }

            // The amount currency starts in SGD whatever the payload holds, and setupAmountFields
            // may change it later.
            amountCurrency = "SGD";
            updateDestCurrencyLabel();
        } catch (Exception e) {
            Logger.error(e);
        }

        try {
            // A single source account is also replayed as a request-100 result, which runs the
            // full source setup.
            if (parentAccountList != null && parentAccountList.size() == 1) {
                returnSourceAccount(parentAccountList.get(0));
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        // The FX flow shows the default date as dd MMM yyyy, not as "Immediate".
        if (isFromFx) {
            transferDateLabel = MapUtils.reformatDate(transferDate, "yyyyMMdd", "dd MMM yyyy");
        }

        onTransferStateChanged();
    }

    /**
     * Resource-id variant of the alert. It is also sent as an analytics error.
     */
    @Override
    public void showAlertDialog(int resInt) {
        showDialog(null, null, "", getAppString(resInt), getString(AlertDialogs.getAlertTitleRes()), null);
        trackErrorEvent(isFromTopUpWallet, getAppString(resInt));
    }

    @Override
    public void showError(@NonNull String message) {
        super.showError(message);
        Logger.debug("showErrorDialog==>%s", "is called");
    }

    /**
     * Opens the source picker with the current account and wallet preselected. It does nothing
     * when there are no accounts.
     */
    public void showSourceAccountList() {
        isFromAccountSelection = false;
        List<ResultParentAccount> parentAccountList = getSourceAccounts();
        if (parentAccountList != null && !parentAccountList.isEmpty()) {
            trackAccountSelection(true);
            startActivityForResult(AccountListActivity.createIntent(this, parentAccountList, AccountFeature.MULTI_CURRENCY,
                    getString(StringRes.select_fund_source), sourceAccount, sourceChildModel), 100);
        }
    }

    /**
     * With an OET payload the button is tracked as a close, otherwise as a back, and the
     * check-exchange-rates flow also returns code 5002.
     */
    public final void onToolbarBackClicked(View view) {
        isExiting = true;
        AnalyticsTracker tracker = new AnalyticsTracker();
        String buttonName = oetPayload != null ? "btnClose" : "btnBack";
        tracker.trackAction("myapp.genericButtonClickthrough", String.valueOf(MBApplication.getSettings().get("pagename")), buttonName);
        if (SyviroUtils.isFromCheckExchangeRates()) {
            setResult(5002);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Fixes one destination currency, shows its arrow and enables the destination side.
     */
    public void setDestCurrency(String currency) {
        updateAmountLabel();
        imageViewTo.setVisibility(View.VISIBLE);
        this.destCurrency = currency;
        textCreditCurrencyType.setText(currency);
        setDestinationEnabled(true);
    }

    /**
     * Only in the check-exchange-rates flow, for an MCA or uncategorised source. The source is
     * cleared when the returned wallet is not in its currency list or the settings mark the
     * account as newly opened.
     */
    public final void clearSourceIfNewlyOpened(Intent data) {
        if (SyviroUtils.isFromCheckExchangeRates() && (sourceAccount.getAccountCategory() == null || sourceAccount.getAccountCategory()
                .equalsIgnoreCase("MCA")) && (!isChildCurrencyAvailable(data) || (MBApplication.getSettings()
                .containsKey("IS_NEWLY_OPENED_ACCOUNT") && (Boolean) MBApplication.getSettings()
                .get("IS_NEWLY_OPENED_ACCOUNT")))) {
            sourceAccount = null;
            mTransfer.setSourceIcon("", DrawableIds.ic_source_place_holder);
            mTransfer.setSourceEmpty(true);
            mTransfer.setSourceAccount(null, false);
        }
    }

    /**
     * Returns false so the touch still reaches other views.
     */
    public final boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && etAmountToTransfer.isFocused()) {
            Rect outRect = new Rect();
            etAmountToTransfer.getGlobalVisibleRect(outRect);
            if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                etAmountToTransfer.clearFocus();

                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return false;
    }

    /**
     * Draws the destination row and records destCategory. With no prodBrand the account name is
     * passed to the icon view with Integer.MIN_VALUE as the image id.
     */
    public final void bindDestAccount(final ResultParentAccount mParentModel) {
        destCategory = mParentModel.getAccountCategory();
        rlDestMain.setVisibility(View.VISIBLE);

        if (mParentModel.getProdBrand() == null) {
            imageDest.setName(Integer.MIN_VALUE, mParentModel.getAccountName(), 21.0F, false);
        } else if (mParentModel.getProdBrand()
                .equals("DBS")) {
            imageDest.setName(DrawableIds.ic_dbsroundicon, "", 21.0F, false);
        } else {
            imageDest.setName(DrawableIds.posb, "", 21.0F, false);
        }

        textDestName.setText(mParentModel.getAccountName());
        textDestAccount.setVisibility(View.VISIBLE);

        String bankNameToShow = mParentModel.getBankName();
        // Uses the raw account number, whereas populateDestination shows the formatted payee
        // number.
        String payeeNumberToShow = mParentModel.getAccountNumber();
        if (!TextUtils.isEmpty(bankNameToShow) && !TextUtils.isEmpty(payeeNumberToShow)) {
            textDestAccount.setText(bankNameToShow + " " + payeeNumberToShow);
        } else if (!TextUtils.isEmpty(payeeNumberToShow)) {
            textDestAccount.setText(payeeNumberToShow);
        }
    }

    /**
     * Falls back to "SGD" when the debit label is blank.
     */
    @Override
    public String getCurrency() {
        return (StringUtils.isNotBlank(textDebitCurrencyType.getText()
                .toString())) ? textDebitCurrencyType.getText()
                .toString() : "SGD";
    }

    /**
     * Restores the saved primary account as the source. Card-type accounts are skipped, and the
     * first match returns at once.
     */
    public final void restorePrimaryAccount(List<ResultParentAccount> parentAccountList) {
        try {
            SharedPreferences sharedPref = getSharedPreferences(PrimaryAccountBottomSheet.PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            String primaryAccountNumber = sharedPref.getString(PrimaryAccountBottomSheet.KEY_PRIMARY_ACCOUNT, "");
            if (parentAccountList != null && !TextHelper.isEmpty(primaryAccountNumber)) {
                for (ResultParentAccount parentAccount : parentAccountList) {
                    if (!Utils.isInCategoryList(parentAccount.getAccountCategory(), "CC,Pelvetia,CREDIT_CARD") && primaryAccountNumber
                            .equalsIgnoreCase(parentAccount.getFormattedAccountNumber())) {
                        // With MCSA on, the saved currency and portfolio id may point to a
                        // portfolio account, which is used when findPortfolioAccount finds one.
                        if (FeatureFlags.isMcsaEnabled()) {
                            String selectedCurrency = sharedPref.getString("SELECTED_CURRENCY", "");
                            String selectedFormatedPortfolioId = sharedPref.getString("SELECTED_FORATEED_PORTFOLIO_ID", "");
                            ResultParentAccount mcsaPortfolioParentAccount = ApplyPLWithoutCCCLInputForm1Contract
                                    .findPortfolioAccount(selectedCurrency, selectedFormatedPortfolioId, parentAccount);
                            sourceAccount = mcsaPortfolioParentAccount != null ? mcsaPortfolioParentAccount : parentAccount;
                        } else {
                            sourceAccount = parentAccount;
                        }
                        bindSourceAccount(sourceAccount);
                        setCashAdvanceVisible(Utils.isInCategoryList(sourceAccount.getAccountCategory(), "CC,Pelvetia,CREDIT_CARD"));
                        updateDestinationEditFocus();
                        // The default source currency is filled only when no earlier step has set
                        // it.
                        if (TextUtils.isEmpty(defaultSourceCcy)) {
                            if (sourceAccount.getCcyList() != null && !sourceAccount.getCcyList()
                                    .isEmpty()) {
                                defaultSourceCcy = sourceAccount.getCcyList();
                            } else {
                                defaultSourceCcy = "SGD";
                            }
                            sourceCurrency = defaultSourceCcy;
                        }
                        return;
                    }
                }
            }
            // No matching primary account: clear the stored selection
            editor.putString(PrimaryAccountBottomSheet.KEY_PRIMARY_ACCOUNT, "");
            editor.putString(PrimaryAccountBottomSheet.KEY_PRIMARY_CURRENCY, "");
            editor.putInt(PrimaryAccountBottomSheet.KEY_PRIMARY_INDEX, 0);
            editor.apply();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Re-syncs formatting and text size on every focus change, and asks for the soft keyboard when
     * the field gains focus.
     */
    public final void onAmountFocusChanged(View view, boolean hasFocus) {
        syncAmountInput();
        adjustAmountTextSize(etAmountToTransfer.getText().toString());
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etAmountToTransfer, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * The date row is dimmed to 0.4 alpha when either default currency is not SGD, and disabled in
     * that case or with an OET payload. The date is then reset to immediate.
     */
    public final void resetTransferState() {
        boolean isCurrencyChanged = isCurrencyChanged(defaultDestCcy, defaultSourceCcy);
        if (isCurrencyChanged) {
            mWhenParent.setAlpha(0.4f);
        } else {
            mWhenParent.setAlpha(1.0f);
        }
        mWhenParent.setEnabled(oetPayload == null && !isCurrencyChanged);

        updateTransferDateText("Immediate");
        chosenDate = transferDate;
        transferDateLabel = "Immediate";
        selectedDate = null;
    }

    /**
     * Shrinks the font as the text grows: under 18 characters 24, 18 or 19 gives 22, and 20 or
     * more gives 20. For example, "1,234,567,890.00" has 16 characters and stays at 24.
     */
    public final void adjustAmountTextSize(String value) {
        if (value.length() < 18) {
            etAmountToTransfer.setTextSize(24f);
        } else if (value.length() >= 18 && value.length() < 20) {
            etAmountToTransfer.setTextSize(22f);
        } else if (value.length() >= 20) {
            etAmountToTransfer.setTextSize(20f);
        }
        etAmountToTransfer.refreshDrawableState();
    }

    /**
     * Only the Done action reformats. Returning false lets the keyboard handle the action as
     * usual.
     */
    public final boolean onAmountEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            refreshPayeeFields();
            formatAmountInput();
            syncAmountInput();
            adjustAmountTextSize(etAmountToTransfer.getText()
                    .toString());
        }
        return false;
    }

    /**
     * A destination belonging to a payee of another category starts the redirect and returns
     * without drawing anything. A null account only sets the destination currency from the
     * CURRENCY extra.
     */
    public final void handleDestAccountResult(Intent data, ResultParentAccount mDestAccount) {
        if (mDestAccount != null) {
            payeeAccount = mDestAccount;
            if (mDestAccount.getPayeeId() != null) {
                Payee selectedPayee = findPayeeById(payeeList, mDestAccount.getPayeeId());
                if (selectedPayee != null && !payee.getPayeeCategory()
                        .equalsIgnoreCase(selectedPayee.getPayeeCategory())) {
                    redirectPayee = findPayeeById(payeeList, mDestAccount.getPayeeId());
                    MBApplication.getSettings()
                            .put("isFromSelectionScreen", Boolean.TRUE);
                    presenter.initiatePayTransfer(redirectPayee);
                    return;
                }
            }
            bindDestAccount(mDestAccount);
            // Expandable accounts take the returned wallet's currency when there is one. Others go
            // back to SGD with the arrow hidden.
            if (mDestAccount.isExpandable()) {
                destChildModel = (AccountChildModel) data.getParcelableExtra(AccountListActivity.INTENTKEYSELECTEDSOURCEACCOUNTCHILD);
                if (destChildModel != null) {
                    setDestCurrency(destChildModel.getWalletCcy());
                }
            } else {
                imageViewTo.setVisibility(View.GONE);
                resetDestCurrency();
            }
            refreshCurrencyLabels();
        } else {
            setDestCurrency(data.getStringExtra("CURRENCY"));
        }
    }

    public final void onTermsClicked(View v) {
        showCashAdvanceTerms();
    }

    /**
     * In MCA or Portfolio flows the destination amount is greyed, unfocusable and hidden.
     * Otherwise focus moves from the source amount to the destination amount.
     */
    public void updateDestinationEditFocus() {
        boolean mcaOrSrsFlow = isMcaOrSrsFlow();
        etAmountToTransferDest.setHintTextColor(getResources().getColor(mcaOrSrsFlow ? ColorRes.text_disable_color : ColorRes.white));
        etAmountToTransferDest.setTextColor(getResources().getColor(mcaOrSrsFlow ? ColorRes.text_disable_color : ColorRes.white));
        etAmountToTransferDest.setClickable(!mcaOrSrsFlow);
        etAmountToTransferDest.setFocusable(!mcaOrSrsFlow);
        etAmountToTransferDest.setVisibility(mcaOrSrsFlow ? View.INVISIBLE : View.VISIBLE);
        if (!mcaOrSrsFlow) {
            etAmountToTransfer.clearFocus();
            etAmountToTransferDest.setFocusable(true);
            etAmountToTransferDest.setFocusableInTouchMode(true);
            etAmountToTransferDest.requestFocus();
            etAmountToTransferDest.requestFocusFromTouch();
        }
    }

    /**
     * Action 1 is ignored. Any other action opens the payee account list, filtered for special
     * sub-types, with the current destination and wallet preselected.
     */
    public final void onPayeeActionClicked(int action) {
        if (1 != action) {
            List<ResultParentAccount> parentAccountList = getPayeeAccounts();
            if (parentAccountList != null && !parentAccountList.isEmpty()) {
                if (destChildModel == null) {
                    destChildModel = new AccountChildModel(null, defaultDestCcy, null, null);
                }
                isFromAccountSelection = false;
                trackAccountSelection(false);

                startActivityForResult(AccountListActivity.createIntent(this,
                        transferRules.isSpecialSubType(payee.getSubType()) ?
                                transferRules.filterAccounts(parentAccountList) : parentAccountList,
                        AccountFeature.MULTI_CURRENCY,
                        getString(StringRes.select_payee),
                        payeeAccount,
                        destChildModel), 200);
            }
        }
    }

    /**
     * When either side is not SGD, the date row stops accepting taps and the date resets to
     * immediate. The row shows "Immediate" while transferDateLabel ends as transferDate
     * reformatted to dd MMM yyyy.
     */
    public final void updateTransferDateClickable() {
        if (sourceCurrency != null && (!"SGD".equals(sourceCurrency) || !"SGD".equals(destCurrency))) {
            textTransferDate.setClickable(false);
            updateTransferDateText("Immediate");
            try {
                setTransferDate(chosenDate = transferDate);
                transferDateLabel = MapUtils.reformatDate(transferDate, "yyyyMMdd", "dd MMM yyyy");
            } catch (Exception ex) {
                Logger.error(ex);
            }
        } else {
            textTransferDate.setClickable(true);
        }
    }

    /**
     * Cancelling the picker leaves the current date selection unchanged.
     */
    @Override
    public void onCancelled() {

    }
}
