/*
 * Runs the bill-payment entry screen: the user picks a source account, types an amount and chooses
 * a transfer date, and the result is handed back to the host activity. initUI must run first,
 * because it reads the host activity, the stored limit and the "selected_biller" argument, then
 * binds the views and listeners that the other methods use. As the user types, the amount is
 * checked against remainingLimitValue and a limit-exceeded label is shown or hidden. A pay tap
 * first runs validateAmount against the source balance. It then goes straight to proceedToConfirm
 * when the biller code has at least four characters, and otherwise waits for the view model's
 * payment-order verification. openLimitChange stores this fragment in PayBillsPreferences so that
 * refreshLimits can find it later and update its labels.
 */
package com.lorsatix.paybills.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.lorsatix.javaui.Transfer;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.javaui.test.SublimePickerFragment;
import com.lorsatix.paybills.PayBillOneGoActivity;
import com.lorsatix.paybills.base.AppBaseFragment;
import com.lorsatix.paybills.models.AdhocPayTransferAccount;
import com.lorsatix.paybills.models.LimitResponseMfe;
import com.lorsatix.paybills.models.PayBillsAccounts;
import com.lorsatix.paybills.models.PayBillsEditModel;
import com.lorsatix.paybills.models.PaymentOrderVerification;
import com.lorsatix.paybills.models.PaymentOrderVerificationResponseModel;
import com.lorsatix.paybills.models.UnmaskedAccountDetails;
import com.lorsatix.paybills.ui.billers.PayBillersViewModel;
import com.lorsatix.paybills.ui.billers.PayBillsModel;

import core.AppDrawables;
import core.AppIds;
import core.AppLayouts;
import core.AppStrings;
import core.PayBillsPreferences;

import views.ViewUtils;

import databinding.FragmentBillEditPaymentBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.DebouncedClickListener;

import logging.Logger;

import watcher.AmountTextWatcher;

import utils.DateFormatter;
import dialogs.DialogUtils;
import utils.PayBillsUtils;
import strings.StringUtils;

/**
 * Serves as its own listener for date-picker results, the transfer widget's action callback and
 * amount-field text changes; most public fields are filled in initUI or bindSourceAccount.
 */
public class PayBillersTransferFragment extends AppBaseFragment<PayBillersViewModel, FragmentBillEditPaymentBinding> implements SublimePickerFragment.SublimePickerListener, Transfer.ActionListener, TextWatcher
{
    /**
     * Set at the end of initUI; when true, setAmountVisibility returns before doing anything on a
     * VISIBLE request, so the limit-exceeded label is never shown for these billers.
     */
    public boolean isSpecialBiller = false;
    public PayBillsModel billerModel;
    public PayBillsAccounts sourceAccount;
    public AppCompatTextView dailyLimitView;
    public AppCompatTextView remainingLimitView;

    // true while the entered amount does not exceed the available limit or balance
    public boolean amountWithinLimit;

    public PayBillOneGoActivity activity;

    /**
     * Copied from sourceAccount in bindSourceAccount and sent to the host activity by
     * proceedToConfirm.
     */
    public String sourceAccountName, sourceAccountNumber;
    /**
     * amountText holds the trimmed field text, which may contain commas. isoTransferDate is a
     * yyyyMMdd date. displayDate is either the localized "immediate" string or a "dd MMM yyyy"
     * date. lastSourceBalance is the balance string that validateAmount compares against.
     */
    public String amountText, isoTransferDate, displayDate, lastSourceBalance;

    /**
     * Remaining daily limit with commas removed, for example "1,500.00" becomes 1500.0;
     * onTextChanged and refreshLimits compare amountValue against it.
     */
    public float remainingLimitValue;
    public double amountValue;

    public LimitResponseMfe limit;

    public KeyboardEditText amountEditText;
    public Transfer transferView;

    /**
     * Page index read from the host activity and passed back unchanged through
     * updateBillerPayment.
     */
    public int flowType;
    public UnmaskedAccountDetails unmaskedDetails;
    /**
     * Last picker result; buildPickerOptions reuses it to preselect the date when the picker is
     * reopened.
     */
    public SelectedDate pickedDate;
    public AmountTextWatcher amountFormatter;
    /**
     * Makes sure only the verification response that follows the current pay tap is handled. A
     * value the LiveData already holds is delivered as soon as observe is called, while this flag
     * is still false, so that old value is ignored.
     */
    private boolean verificationPending;

    /**
     * Empty callback handed to AmountTextWatcher.bind in initUI.
     */
    public static void noOp()
    {

    }

    /**
     * The bundle must carry a "selected_biller" parcelable, which initUI reads as the
     * PayBillsEditModel.
     */
    public static PayBillersTransferFragment newInstance(Bundle bundle)
    {
        PayBillersTransferFragment fragment = new PayBillersTransferFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Compares displayDate, case-insensitively, with the localized "immediate" string; any picked
     * date other than the base date gives "SCHEDULE".
     */
    private String getTransferType()
    {
        if (displayDate.equalsIgnoreCase(getString(AppStrings.immediate)))
        {
            return "IMMEDIATE";
        }
        else
        {
            return "SCHEDULE";
        }
    }

    /**
     * The picker is shown only when isoTransferDate has at least eight characters; a shorter value
     * shows nothing. Any exception, including one thrown while building the options, is logged and
     * no picker appears.
     */
    private void showDatePicker()
    {
        try
        {
            SublimePickerFragment pickerFragment = new SublimePickerFragment();
            pickerFragment.setListener(this);

            // The Boolean half of the pair is always TRUE; only the options are used.
            Pair<Boolean, SublimeOptions> optionsPair = buildPickerOptions();
            Bundle bundle = new Bundle();
            bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
            pickerFragment.setArguments(bundle);

            // The year, month and day substrings are used only for the debug log; the length check
            // keeps those substring calls in range.
            if (isoTransferDate.length() >= 8)
            {
                String year = isoTransferDate.substring(0, 4);
                String month = isoTransferDate.substring(4, 6);
                String day = isoTransferDate.substring(6, 8);
                Logger.debug("TransferDate: " + year + "-" + month + "-" + day);
                pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                pickerFragment.show(getFragmentManager(), "SUBLIME_PICKER");
            }
        }
        catch (Exception ex)
        {
            Logger.error(ex);
        }
    }

    /**
     * Sets the 30-day selectable window first and then the preselected date. That date is the
     * earlier picker result if there is one, otherwise isoTransferDate.
     */
    private Pair<Boolean, SublimeOptions> buildPickerOptions()
    {
        SublimeOptions options = new SublimeOptions();
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setCanPickDateRange(false);
        applyDateRange(options);

        if (pickedDate != null && pickedDate.getStartDate() != null)
        {
            // Calendar.getInstance starts at the current moment and set changes only year, month
            // and day, so the time of day carries over.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(pickedDate.getStartDate().get(Calendar.YEAR), pickedDate.getStartDate().get(Calendar.MONTH),
                    pickedDate.getStartDate().get(Calendar.DAY_OF_MONTH));

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(pickedDate.getEndDate().get(Calendar.YEAR), pickedDate.getEndDate().get(Calendar.MONTH),
                    pickedDate.getEndDate().get(Calendar.DAY_OF_MONTH));

            options.setDateParams(startCalendar, endCalendar);
            return new Pair<>(Boolean.TRUE, options);
        }

        // Month text is 1-based while Calendar months are 0-based, so "03" becomes 2. A date
        // string shorter than eight characters throws; the exception is logged and no date is
        // preselected.
        try
        {
            Calendar calendar = Calendar.getInstance();
            String year = isoTransferDate.substring(0, 4);
            String month = isoTransferDate.substring(4, 6);
            String day = isoTransferDate.substring(6, 8);
            Logger.debug("selectedTransferDate: " + year + "-" + month + "-" + day);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
            calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
            calendar.set(Calendar.YEAR, Integer.parseInt(year));
            options.setDateParams(calendar);
        }
        catch (Exception ex)
        {
            Logger.error(ex);
        }
        return new Pair<>(Boolean.TRUE, options);
    }

    /**
     * Allows dates from isoTransferDate through 30 days later, as epoch milliseconds.
     * GregorianCalendar.add rolls across month and year ends, so a start in late December ends in
     * January of the next year.
     */
    private void applyDateRange(SublimeOptions options)
    {
        try
        {
            if (isoTransferDate == null)
            {
                // With no base date, both ends of the range are set to Long.MIN_VALUE and nothing
                // more is done.
                options.setDateRange(Long.MIN_VALUE, Long.MIN_VALUE);
                return;
            }

            if (isoTransferDate.length() >= 8)
            {
                String year = isoTransferDate.substring(0, 4);
                String month = isoTransferDate.substring(4, 6);
                String day = isoTransferDate.substring(6, 8);
                Logger.debug("selectTransferDate: " + year + "-" + month + "-" + day);

                int monthValue = Integer.parseInt(month);
                // Turns the 1-based month into Calendar's 0-based index; a month of "00" stays 0
                // instead of becoming -1.
                if (monthValue > 0)
                {
                    monthValue--;
                }

                Calendar calendar = new GregorianCalendar(
                        Integer.parseInt(year),
                        monthValue,
                        Integer.parseInt(day));

                Date currentDate = calendar.getTime();
                calendar.add(Calendar.DATE, 30);
                Date endDate = calendar.getTime();
                options.setDateRange(currentDate.getTime(), endDate.getTime());
            }
        }
        catch (Exception ex)
        {
            Logger.error(ex);
        }
    }

    @Override
    public void initUI()
    {
        // Defaults to the device date as yyyyMMdd; replaced just below when the host activity
        // supplies a non-empty host date.
        isoTransferDate = getCurrentDate();
        activity = (PayBillOneGoActivity) getActivity();
        amountEditText = getBinding().amountInputLayout.findViewById(AppIds.appCompatEditText);
        Bundle args = getArguments();
        transferView = getBinding().transferView;
        transferView.showSourcePlaceholder(true);
        unmaskedDetails = activity.getUnmaskedAccounts();
        flowType = activity.getPageIndex();
        limit = PayBillsPreferences.getInstance().getLimit();

        if (StringUtils.isNotEmpty(activity.getHostDate2()))
        {
            isoTransferDate = activity.getHostDate2();
        }

        // Comma-stripped remaining limit, for example "2,000.50" becomes 2000.5; removeCommas
        // returns "0" if stripping throws.
        remainingLimitValue = Float.parseFloat(removeCommas(limit.getRemainingLimit()));

        // billerModel stays null when the argument is missing; bindDestination checks for null,
        // but later steps here read billerModel directly.
        PayBillsEditModel selectedBiller = args.getParcelable("selected_biller");
        billerModel = selectedBiller != null ? selectedBiller.getPayBillsModel() : null;

        // The source account is the entry whose number matches the activity's reference code; null
        // leads bindSourceAccount to show the placeholder.
        sourceAccount = findAccountByNumber(
                unmaskedDetails.getPayBillsAccountsList(),
                activity.getReferenceCode());

        amountText = PayBillsUtils.toPlainAmount(amountEditText.getText().toString().trim());
        // The biller's stored transfer date string is shown unchanged; getTransferType and
        // resolveTransactionDate later compare it with the "immediate" label.
        displayDate = billerModel.getTransferDate();
        getBinding().textTransferDate.setText(displayDate);

        dailyLimitView = getBinding().textDailyLimit;
        remainingLimitView = getBinding().textRemainingLimit;

        getBinding().textDailyLimit.setText(limit != null && limit.getDailyLimit() != null ? PayBillsUtils.formatCurrency(limit.getDailyLimit()) : "");
        getBinding().textRemainingLimit.setText(limit != null && limit.getRemainingLimit() != null ? PayBillsUtils.formatCurrency(limit.getRemainingLimit()) : "");

        // The debounced wrappers on the limit row and source widget drop rapid repeat taps that
        // would otherwise queue several navigations.
        ViewUtils.setOnClickListener(getBinding().layoutDailyLimit, new DebouncedClickListener((View.OnClickListener) v -> openLimitChange()));
        ViewUtils.setOnClickListener(getBinding().toolbar.backButton, v ->
        {
            hideKeyboard(amountEditText);
            popBackDelayed();
        });
        ViewUtils.setOnClickListener(getBinding().buttonPay, this::onPayClick);
        ViewUtils.setOnClickListener(getBinding().layoutTransferDate, this::onDateClick);
        ViewUtils.setOnClickListener(transferView, new DebouncedClickListener((View.OnClickListener) this::onSourceClick));

        // Lets a tap anywhere on the root layout dismiss the keyboard when it lands outside the
        // amount field.
        getBinding().layoutRoot.setOnTouchListener(this::onTouchOutside);

        // The fragment's own TextWatcher is added before the formatter, so each text change
        // reaches onTextChanged first.
        amountEditText.addTextChangedListener(this);
        // A TextView holds one editor-action listener, so this one is replaced by the combined
        // listener set a few lines below.
        amountEditText.setOnEditorActionListener(new DebouncedClickListener(this::onAmountEditorAction));

        amountFormatter = new AmountTextWatcher(true)
                .bind(amountEditText, () -> PayBillersTransferFragment.noOp())
                .withDecimals(true);

        amountEditText.addTextChangedListener(amountFormatter);
        // The non-short-circuit | makes both handlers run on every action: DONE captures the text
        // and formats it, while GO only captures it.
        amountEditText.setOnEditorActionListener(new DebouncedClickListener((TextView v, int actionId, KeyEvent event) ->
                onAmountEditorAction(v, actionId, event) | onAmountDone(v, actionId, event)));
        // Called by the custom edit text when its keyboard or focus state changes; see
        // onAmountFocusChanged.
        amountEditText.setOnKeyboardListener(this::onAmountFocusChanged);

        getBinding().toolbar.textTitle.setText(getString(AppStrings.paybills_billers_title));

        // Destination is bound before source; bindDestination sets the amount field to a single
        // space, which onTextChanged treats as empty.
        bindDestination();
        bindSourceAccount();

        // Worked out after both sides are bound, from the biller, the adhoc transfer response, the
        // limit and the linked accounts.
        isSpecialBiller = PayBillsUtils.isSpecialBiller(
                billerModel,
                activity.getAdhocTransferResponse(),
                limit,
                activity.getLinkedAccounts());

        trackPageView();
    }

    /**
     * Case-insensitive linear scan that returns the first match, or null for no match or an empty
     * list.
     */
    public final PayBillsAccounts findAccountByNumber(List<PayBillsAccounts> accounts, String accountNumber)
    {
        for (PayBillsAccounts account : accounts)
        {
            if (account.getAccountNumber().equalsIgnoreCase(accountNumber))
            {
                return account;
            }
        }
        return null;
    }

    /**
     * Sends a fixed set of analytics keys describing this page through sendParams.
     */
    public final void trackPageView()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("app.page.category.pageTitle", "pay_biller");
        params.put("section", "transfer");
        params.put("app.page.category.subSection1", "bill");
        params.put("app.page.category.subSection2", "multiple");
        params.put("app.service.serviceInfo.service", "pay:multiple_bills");
        params.put("app.service.category.serviceType", "pay");
        params.put("app.service.category.primaryCategory", "multiple_bills");
        params.put("app.page.pageInfo.pageName", "login:transfer:bill:multiple:pay_biller");
        params.put("app.page.category.subCategory1", "transfer");
        params.put("app.page.category.subCategory2", "transfer:bill");
        sendParams(params);
    }

    private void onSourceClick(View view)
    {
        scheduleAccountSelector();
    }

    public final void onDateClick(View view)
    {
        showDatePicker();
    }

    /**
     * Closes the keyboard, then validates. Each failing check shows its own dialog and stops here.
     */
    public final void onPayClick(View view)
    {
        hideKeyboard(amountEditText);
        validateAmount();

        if (!amountWithinLimit)
            return;

        // Billers with a corp code of four or more characters skip server verification.
        if (isBillerCodeValid())
        {
            proceedToConfirm();
            return;
        }

        // Removing earlier observers keeps repeated taps from stacking handlers that would each
        // call proceedToConfirm.
        viewModel.getVerificationResponse().removeObservers(this);
        verificationPending = false;
        viewModel.getVerificationResponse().observe(this, response ->
        {
            if (!verificationPending)
                return;
            verificationPending = false;
            onVerificationResponse(response);
        });
        verificationPending = true;
        viewModel.verifyPaymentOrder(getContext(), buildPaymentVerification());
    }

    /**
     * Only a response whose code equals "200" moves on; any other code leaves the user on this
     * screen with no message from this method.
     */
    public final void onVerificationResponse(PaymentOrderVerificationResponseModel response)
    {
        if ("200".equalsIgnoreCase(response.getCode()))
        {
            proceedToConfirm();
        }
    }

    /**
     * True only for a non-null biller whose corp code has at least four characters: "1234" passes,
     * "123" and null fail.
     */
    public final boolean isBillerCodeValid()
    {
        return billerModel != null
                && billerModel.getBillCorpCode() != null
                && billerModel.getBillCorpCode().length() >= 4;
    }

    /**
     * Checks run in a fixed order: source account present, amount above zero, balance known, then
     * amount against balance. Each failure clears amountWithinLimit and shows its own dialog. An
     * empty amount or a lone "." is treated as "0".
     */
    public final void validateAmount()
    {
        amountValue = Double.parseDouble(PayBillsUtils.toPlainAmount(amountText.equalsIgnoreCase("") || amountText.equals(".") ? "0" : amountText));

        if (sourceAccount == null)
        {
            amountWithinLimit = false;
            DialogUtils.showErrorDialog(
                    getString(AppStrings.no_src_accnt_error_title),
                    getString(AppStrings.no_src_accnt_error_body),
                    getString(AppStrings.ok),
                    getActivity(),
                    0d);
        }
        else if (amountValue <= 0)
        {
            amountWithinLimit = false;
            DialogUtils.showErrorDialog(
                    getString(AppStrings.paybills_error_list_pay_biller_title),
                    getString(AppStrings.paybills_error_edit_enter_amount),
                    getString(AppStrings.ok),
                    getActivity(),
                    0d);
        }
        else if (lastSourceBalance == null || lastSourceBalance.equalsIgnoreCase(""))
        {
            amountWithinLimit = false;
            String message = String.format(getString(AppStrings.daily_limit_error_subject), "0.00");
            DialogUtils.showErrorDialog(
                    getString(AppStrings.daily_limit_error_title),
                    message,
                    getString(AppStrings.ok),
                    getActivity(),
                    0d);
        }
        else
        {
            // Commas are stripped before parsing, so "2,000.00" becomes 2000.0. An amount equal to
            // the balance passes; only a larger one fails.
            double balanceValue = !lastSourceBalance.equalsIgnoreCase("")
                    ? Double.parseDouble(lastSourceBalance.replace(",", ""))
                    : 0d;

            amountWithinLimit = !(amountValue > balanceValue);
            if (!amountWithinLimit)
            {
                // The change-account dialog appears only when the source account matches an adhoc
                // entry; otherwise the flag is cleared without any dialog.
                AdhocPayTransferAccount adhocAccount = findAdhocAccount(sourceAccount.getAccountNumber());
                if (adhocAccount != null)
                {
                    DialogUtils.showChangeAccountDialog(
                            hostContext.getString(AppStrings.paybills_label_insufficient_funds),
                            hostContext.getString(AppStrings.paybills_error_list_change),
                            hostContext.getString(AppStrings.ok),
                            hostContext,
                            Collections.singletonList(adhocAccount));
                }
            }
        }
    }

    /**
     * On DONE or GO, stores the current text and moves the cursor to the end. Returning false
     * leaves the keyboard's default action in place.
     */
    public final boolean onAmountEditorAction(TextView textView, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO)
        {
            amountText = amountEditText.getText().toString().trim();
            amountEditText.setSelection(amountEditText.getText().length());
        }
        return false;
    }

    /**
     * On ACTION_DOWN while the amount field has focus, a touch outside the field's on-screen
     * rectangle clears focus and hides the keyboard. Returning false lets the touch continue to
     * other handlers.
     */
    private boolean onTouchOutside(View view, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN && amountEditText.isFocused())
        {
            Rect outRect = new Rect();
            amountEditText.getGlobalVisibleRect(outRect);

            if (!outRect.contains((int) event.getRawX(), (int) event.getRawY()))
            {
                amountEditText.clearFocus();
                InputMethodManager imm =
                        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return false;
    }

    /**
     * Formats the amount only for DONE; it returns false for the same reason as
     * onAmountEditorAction.
     */
    public final boolean onAmountDone(TextView textView, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            formatAmountInput(amountEditText);
        }
        return false;
    }

    /**
     * Formats when focus leaves the field, except when the text is empty or already "0.00".
     */
    public final void onAmountFocusChanged(KeyboardEditText keyboardEditText, boolean hasFocus)
    {
        String text = amountEditText.getText().toString();
        if (!TextUtils.isEmpty(text) && !text.equals("0.00") && !hasFocus)
        {
            formatAmountInput(amountEditText);
        }
    }

    @Override
    public void onCancelled()
    {
        // no-op
    }

    @Override
    public int layoutId()
    {
        return AppLayouts.fragment_bill_edit_payment;
    }

    /**
     * Reformats through PayBillsUtils and writes the result back through the formatter, then puts
     * back the cursor position saved before formatting.
     */
    private void formatAmountInput(EditText editText)
    {
        String raw = editText.getText().toString();

        if (!raw.isEmpty())
        {
            int cursorPosition = amountEditText.getSelectionStart();
            String formatted = PayBillsUtils.formatAmount(raw);

            // Adds a leading zero when nothing comes before the decimal point, so ".50" becomes
            // "0.50".
            if (formatted.contains(String.valueOf('.'))
                    && formatted
                    .substring(0, formatted.indexOf('.'))
                    .equalsIgnoreCase(""))
            {
                formatted = String.format("%s%s", "0", formatted);
            }

            amountFormatter.setFormattedText(formatted);
            amountEditText.setSelection(cursorPosition);
        }
    }

    /**
     * Every action type from the transfer widget opens the account selector.
     */
    @Override
    public void onAction(int type)
    {
        scheduleAccountSelector();
    }

    /**
     * Resets the source side to the placeholder icon with no account.
     */
    private void clearSourceAccount()
    {
        transferView.setSourceIcon("", AppDrawables.ic_source_place_holder);
        transferView.showSourcePlaceholder(true);
        transferView.setSourceAccount(null, false);
    }

    /**
     * Hides the keyboard and opens the selector 100 ms later on a Handler tied to the calling
     * thread's looper.
     */
    public final void scheduleAccountSelector()
    {
        hideKeyboard(amountEditText);
        new Handler().postDelayed(this::startAccountSelector, 100L);
    }

    /**
     * Does nothing when no navigator is stored in preferences.
     */
    public final void startAccountSelector()
    {
        PayBillsPreferences prefs = PayBillsPreferences.getInstance();
        if (prefs.getNavigator() != null)
        {
            prefs.getNavigator().navigate(
                    7,
                    null,
                    getParentFragmentManager(),
                    getActivity().getApplicationContext());
        }
    }

    /**
     * Resets the view-model state, closes the keyboard and stores this fragment for the delayed
     * navigation that follows.
     */
    public final void openLimitChange()
    {
        viewModel.updateState("", "");
        hideKeyboard(amountEditText);
        // lets refreshLimits() find this screen once the limit has been changed
        PayBillsPreferences.getInstance().setTransferFragment(this);
        new Handler().postDelayed(this::startLimitChange, 100L);
    }

    /**
     * Silently skipped when preferences hold no navigator.
     */
    public final void startLimitChange()
    {
        if (PayBillsPreferences.getInstance().getNavigator() != null)
        {
            PayBillsPreferences.getInstance().getNavigator().navigate(
                    6,
                    null,
                    getParentFragmentManager(),
                    hostContext);
        }
    }

    /**
     * Builds a zero-padded yyyyMMdd key from the start date: Calendar month index 2 and day 5 give
     * "03" and "05". Picking the base date shows the "immediate" label; any other date is shown as
     * "dd MMM yyyy".
     */
    @Override
    public void onDateSelected(SelectedDate date)
    {
        pickedDate = date;

        String month = date.getStartDate().get(Calendar.MONTH) + 1 < 10
                ? "0" + (date.getStartDate().get(Calendar.MONTH) + 1)
                : (date.getStartDate().get(Calendar.MONTH) + 1) + "";

        String day = date.getStartDate().get(Calendar.DAY_OF_MONTH) < 10
                ? "0" + date.getStartDate().get(Calendar.DAY_OF_MONTH)
                : date.getStartDate().get(Calendar.DAY_OF_MONTH) + "";

        String year = date.getStartDate().get(Calendar.YEAR) + "";
        String compare = year + month + day;

        if (!compare.equals(isoTransferDate))
        {
            displayDate = newDateFormat("dd MMM yyyy").format(pickedDate.getStartDate().getTime());
        }
        else
        {
            displayDate = getString(AppStrings.immediate);
        }

        getBinding().textTransferDate.setText(displayDate);
    }

    /**
     * A fixed English locale keeps month abbreviations the same whatever the device language,
     * matching the "dd MMM yyyy" text that resolveTransactionDate converts.
     */
    public SimpleDateFormat newDateFormat(String pattern)
    {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    /**
     * Shows the keyboard on every resume. A positive stored biller amount replaces the field text,
     * and the resulting onTextChanged call redoes the limit check.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        showKeyboard();

        if (StringUtils.isNotEmpty(billerModel.getAmount())
                && Double.parseDouble(billerModel.getAmount()) > 0)
        {
            amountEditText.setText(billerModel.getAmount());
        }
    }

    public String getCurrentDate()
    {
        return newDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * Focus is requested 100 ms later through focusAmountField; failures there are logged.
     */
    public void showKeyboard()
    {
        new Handler().postDelayed(this::focusAmountField, 100L);
    }

    public final void focusAmountField()
    {
        try
        {
            amountEditText.requestFocus();
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(amountEditText, InputMethodManager.SHOW_IMPLICIT);
        }
        catch (Exception exception)
        {
            Logger.error(exception);
        }
    }

    /**
     * Reloads the limit from preferences and updates the stored fragment's remaining limit and
     * both limit labels. It then recomputes amountWithinLimit and the label visibility from this
     * instance's amountValue and remainingLimitValue.
     */
    public void refreshLimits()
    {
        limit = PayBillsPreferences.getInstance().getLimit();
        PayBillersTransferFragment fragment = PayBillsPreferences.getInstance().getTransferFragment();
        if (fragment != null)
        {
            fragment.remainingLimitValue = Float.parseFloat(removeCommas(limit.getRemainingLimit()));
            fragment.dailyLimitView.setText(limit != null && limit.getDailyLimit() != null
                    ? PayBillsUtils.formatCurrency(limit.getDailyLimit())
                    : "");
            fragment.remainingLimitView.setText(limit != null && limit.getRemainingLimit() != null
                    ? PayBillsUtils.formatCurrency(limit.getRemainingLimit())
                    : "");

            amountWithinLimit = !(amountValue > remainingLimitValue);
            setAmountVisibility(amountWithinLimit
                    ? View.GONE
                    : View.VISIBLE);
        }
        // The stored reference is cleared on every call, so the fragment must be registered again
        // by openLimitChange before the next refresh.
        PayBillsPreferences.getInstance().setTransferFragment(null);
    }

    /**
     * Removes every comma: "1,234,567.89" becomes "1234567.89". If replace throws, for example on
     * a null value, the error is logged and "0" is returned.
     */
    public String removeCommas(String value)
    {
        try
        {
            return value.replace(",", "");
        }
        catch (NumberFormatException exception)
        {
            Logger.error(exception);
        }
        catch (Exception exception)
        {
            Logger.error(exception);
        }
        return "0";
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // no-op
    }

    /**
     * Only request code 100 with RESULT_OK reloads and rebinds the source account; other results
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK)
        {
            reloadSourceAccount();
            bindSourceAccount();
        }
    }

    /**
     * Finds the account again by reference code, takes its balance from the adhoc list, and copies
     * its product code and resolved account id into billerModel. Nothing changes if no account
     * matches.
     */
    public void reloadSourceAccount()
    {
        sourceAccount = findAccountByNumber(unmaskedDetails.getPayBillsAccountsList(), activity.getReferenceCode());
        if (sourceAccount == null)
            return;
        sourceAccount.setmBalance(findAdhocAmount(activity.getReferenceCode()));
        billerModel.setAcctType(sourceAccount.getProductCode());
        billerModel.setUnformattedNumber(resolveAccountId());
    }

    /**
     * Keeps the biller's unformatted number when its formatted number equals the source account
     * number. Otherwise it uses the unformatted number of the first adhoc entry whose formatted
     * number matches the source.
     */
    public final String resolveAccountId()
    {
        String accountId = billerModel.getUnformattedNumber();
        if (!billerModel.getFormattedNumber().equalsIgnoreCase(sourceAccount.getAccountNumber()))
        {
            for (int index = 0; index < activity.getAdhocTransferResponse().getAdhocPayTransferAccounts().size(); index++)
            {
                AdhocPayTransferAccount account = activity.getAdhocTransferResponse().getAdhocPayTransferAccounts().get(index);
                if (sourceAccount.getAccountNumber().equalsIgnoreCase(account.getFormattedAccountNumber()))
                {
                    accountId = account.getUnFormattedAccountNumber();
                    break;
                }
            }
        }
        return accountId;
    }

    /**
     * Same matching as resolveAccountId, but returns the adhoc entry's product code, falling back
     * to the biller's account type.
     */
    public final String resolveBankCode()
    {
        String bankCode = billerModel.getAcctType();
        if (!billerModel.getFormattedNumber().equalsIgnoreCase(sourceAccount.getAccountNumber()))
        {
            for (int index = 0; index < activity.getAdhocTransferResponse().getAdhocPayTransferAccounts().size(); index++)
            {
                AdhocPayTransferAccount account = activity.getAdhocTransferResponse().getAdhocPayTransferAccounts().get(index);
                if (sourceAccount.getAccountNumber().equalsIgnoreCase(account.getFormattedAccountNumber()))
                {
                    bankCode = account.getProductCode();
                    break;
                }
            }
        }
        return bankCode;
    }

    /**
     * A missing adhoc response is treated as an empty list, so the result is null.
     */
    public final AdhocPayTransferAccount findAdhocAccount(String accountNumber)
    {
        List<AdhocPayTransferAccount> adhocList = activity.getAdhocTransferResponse() != null
                ? activity.getAdhocTransferResponse().getAdhocPayTransferAccounts()
                : new ArrayList<>();

        for (AdhocPayTransferAccount account : adhocList)
        {
            if (account.getFormattedAccountNumber().equalsIgnoreCase(accountNumber))
            {
                return account;
            }
        }
        return null;
    }

    /**
     * Returns "" when nothing matches; bindSourceAccount stores that as lastSourceBalance, and
     * validateAmount then treats the balance as unknown.
     */
    public final String findAdhocAmount(String accountNumber)
    {
        List<AdhocPayTransferAccount> adhocList = activity.getAdhocTransferResponse() != null
                ? activity.getAdhocTransferResponse().getAdhocPayTransferAccounts()
                : new ArrayList<>();

        for (AdhocPayTransferAccount account : adhocList)
        {
            if (account.getFormattedAccountNumber().equalsIgnoreCase(accountNumber))
            {
                return account.getAmount();
            }
        }
        return "";
    }

    @Override
    public PayBillersViewModel createViewModel()
    {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PayBillersViewModel.class);
        return viewModel;
    }

    /**
     * Shows the biller name, reference number and corp-code icon on the destination side and locks
     * destination selection.
     */
    public final void bindDestination()
    {
        if (billerModel == null)
            return;

        transferView.setDestAccountName(billerModel.getBillerName());
        transferView.setDestAccountNum(billerModel.getBillReferenceNumber());

        limitTextLines(transferView.getRootView().findViewById(AppIds.text_dest_account), 1);

        transferView.setDestIcon(
                billerModel.getBillerName(),
                PayBillsUtils.getIconResource(billerModel.getBillCorpCode() != null ? billerModel.getBillCorpCode().trim() : ""));

        // A single space trims to empty, so onTextChanged hides the limit label rather than
        // parsing a number.
        amountEditText.setText(" ");
        transferView.setDestinationSelection(false);
    }

    /**
     * Sends the plain amount, source name and number, display date, bank code and currency to the
     * host activity, then pops the back stack.
     */
    public final void proceedToConfirm()
    {
        Bundle bundle = new Bundle();
        bundle.putString("selected_amnt", PayBillsUtils.toPlainAmount(amountText));
        bundle.putString("selected_src_accnt_name", sourceAccountName);
        bundle.putString("selected_src_accnt_no", sourceAccountNumber);
        bundle.putString("SELECTED_DATE", displayDate);
        bundle.putString("bank_code", resolveBankCode());
        bundle.putString("selected_currency", sourceAccount.getCurrency());
        activity.updateBillerPayment(bundle, flowType);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * A null source shows the placeholder and lets the user pick an account through onAction.
     */
    public final void bindSourceAccount()
    {
        limitTextLines(transferView.getRootView().findViewById(AppIds.text_src_name), 1);

        if (sourceAccount == null)
        {
            clearSourceAccount();
            transferView.setSourceSelection(true);
            transferView.setActionListener(this);
            return;
        }

        transferView.showSourcePlaceholder(false);
        transferView.setSourceAccountCurrency(sourceAccount.getCurrency());

        // Balance comes from the adhoc list. When the balance is hidden, it is replaced by the
        // remaining limit, for example 1500.0 becomes "1500.0", so validateAmount compares the
        // amount against the limit.
        lastSourceBalance = findAdhocAmount(sourceAccount.getAccountNumber());
        transferView.setSourceAccountBalance(lastSourceBalance);

        if (PayBillsUtils.shouldHideBalance(sourceAccount))
        {
            transferView.hideBalanceToggle();
            transferView.setVisibilityOffForBalance();
            lastSourceBalance = String.valueOf(remainingLimitValue);
        }

        sourceAccountName = sourceAccount.getAccountName();
        sourceAccountNumber = sourceAccount.getAccountNumber();

        transferView.setSourceAccountName(sourceAccount.getAccountName());
        transferView.setSourceAccountNum(sourceAccount.getAccountNumber());
        transferView.setSourceIcon(
                sourceAccount.getProdBrand(),
                PayBillsUtils.getIconResource(sourceAccount.getProdBrand() != null ? sourceAccount.getProdBrand().trim() : ""));

        // A valid biller code locks the source account; otherwise the widget stays selectable and
        // reports actions to this fragment.
        if (isBillerCodeValid())
        {
            transferView.setSourceSelection(false);
            transferView.setActionListener(null);
        }
        else
        {
            transferView.setSourceSelection(true);
            transferView.setActionListener(this);
        }
    }

    /**
     * Collects biller, date, amount and source-account details for verifyPaymentOrder; the account
     * id and bank code use the same adhoc matching as confirmation.
     */
    public final PaymentOrderVerification buildPaymentVerification()
    {
        PaymentOrderVerification verification = new PaymentOrderVerification();
        verification.setBillingCorporationCode(billerModel.getBillCorpCode());
        verification.setBillingCorporationName(billerModel.getBillCorpShortName());
        verification.setConsumerReferenceNumber(billerModel.getBillReferenceNumber());
        verification.setTransferType(getTransferType());
        verification.setTransactionDate(resolveTransactionDate());
        verification.setTransactionDateFormat("yyyyMMdd");
        verification.setBillerType("BILLING_ORG");
        verification.setTransactionCurrency(sourceAccount.getCurrency());
        verification.setTransactionValue(PayBillsUtils.toPlainAmount(amountText));
        // Both verification types are always requested.
        verification.setVerificationType(new String[]{"ACCOUNT_SIGNAL", "CONSUMER_REFERENCE_NO"});
        verification.setTransactionReferenceNumber(PayBillsUtils.generateReferenceNumber());
        verification.setAccountId(resolveAccountId());
        verification.setAccountType(getAccountType());
        verification.setBankCode(resolveBankCode());
        verification.setBankName(sourceAccount.getAccountName());
        return verification;
    }

    /**
     * "Immediate" uses the base yyyyMMdd date directly; a picked date is converted from "dd MMM
     * yyyy" to yyyyMMdd.
     */
    public String resolveTransactionDate()
    {
        if (displayDate.equalsIgnoreCase(getString(AppStrings.immediate)))
        {
            return isoTransferDate;
        }
        return DateFormatter.convert(displayDate, "dd MMM yyyy", "yyyyMMdd");
    }

    /**
     * Needs both number and name to match. "CC" maps to CREDIT_CARD and "LOAN" to LOAN; any other
     * type keeps searching, ending in BANK_ACCOUNT.
     */
    private String getAccountType()
    {
        for (int index = 0; index < unmaskedDetails.getPayBillsAccountsList().size(); index++)
        {
            PayBillsAccounts account = unmaskedDetails.getPayBillsAccountsList().get(index);
            if (account.getAccountNumber().equalsIgnoreCase(sourceAccount.getAccountNumber())
                    && account.getAccountName().equalsIgnoreCase(sourceAccount.getAccountName()))
            {
                String accountType = account.getAccountType();
                if ("CC".equalsIgnoreCase(accountType))
                    return "CREDIT_CARD";
                if ("LOAN".equalsIgnoreCase(accountType))
                    return "LOAN";
            }
        }
        return "BANK_ACCOUNT";
    }

    /**
     * Showing the label places it below the amount field, aligned bottom-right with padding, and
     * adds 40 px of bottom padding to the field; hiding it removes that padding.
     */
    public final void setAmountVisibility(int visibility)
    {
        if (visibility == View.VISIBLE)
        {
            if (isSpecialBiller)
            {
                return;
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, AppIds.appCompatEditText);
            getBinding().textLimitExceeded.setLayoutParams(params);
            getBinding().textLimitExceeded.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            getBinding().textLimitExceeded.setPadding(0, 0, 40, 20);
        }

        amountEditText.setPadding(0, 0, 0, visibility != View.VISIBLE ? 0 : 40);
        getBinding().textLimitExceeded.setVisibility(visibility);
    }

    /**
     * Cuts the text to maxLines and ends it with an ellipsis.
     */
    public final void limitTextLines(TextView view, int maxLines)
    {
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setMaxLines(maxLines);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // no-op
    }

    /**
     * Keeps the trimmed text and strips commas for parsing, so "1,200.50" becomes 1200.5 and a
     * lone "." counts as 0. The result is checked against the remaining limit, not the balance
     * that validateAmount uses.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if (s != null && !s.toString().trim().equals(""))
        {
            amountText = s.toString().trim();
            String plainAmount = amountText.replace(",", "");
            amountValue = ".".equals(plainAmount) ? 0d : Double.parseDouble(plainAmount);
            amountWithinLimit = !(amountValue > remainingLimitValue);
            setAmountVisibility(amountWithinLimit
                    ? View.GONE
                    : View.VISIBLE);
        }
        else
        {
            setAmountVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // no-op
    }
}
