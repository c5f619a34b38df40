/*
 * Restores the payee from the intent's JSON, shows it, and calls showConfirmation with the payee's
 * country code; purposes arriving in showPurposes become radio buttons. The quote button sends a
 * flexi request for the typed amount, and showFlexiResult keeps the answer in quote. The schedule
 * button needs that quote and a checked purpose. It builds RemitTransactionData from the deposit
 * accounts and hands it to the presenter to create the transfer. Results and refusals go to one
 * result text view, and refreshView drops the stored quote.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.remittance.states.models.AccountItem;
import com.lorsatix.remittance.states.models.RemitDetails;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.FiltersResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit.RemitLimitsResponse;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.Purpose;
import com.lorsatix.sg.syviro.models.remit.cny.alipay.PurposesResponse;
import com.lorsatix.sg.syviro.models.remit.si.InEligibleRemitSICorridors;
import com.lorsatix.sg.syviro.models.remittracker.GetRemittanceTransactionsResponse;
import com.lorsatix.sg.syviro.models.remittracker.recurringsi.CreateSIResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.remit.presenter.RemitPresenter;
import app.remit.presenter.RemitSummaryView;
import app.support.FeatureFlags2;
import remitdata.RemitTransactionData;

/**
 * A transfer to a payee of the overseas dashboard (RemitPresenter): the amount the payee gets,
 * the bank's quote in SGD (its flexi call), the corridor's purposes, and a monthly transfer from
 * today scheduled from the customer's first SGD account.
 */
public class RemitSummaryActivity extends AppBaseActivity<RemitPresenter> implements RemitSummaryView {

    /**
     * Set from the intent in setUpActivityUI; later methods read it without a null check.
     */
    private Payee payee;
    /**
     * Starts empty, so schedule can pass a list before any purposes arrive; each showPurposes
     * answer replaces it.
     */
    private List<Purpose> purposes = new ArrayList<>();
    /**
     * Null until showFlexiResult, and null again after refreshView. schedule refuses to build a
     * transfer while it is null, and showCreateSiResult reads its to-side fields.
     */
    private FlexiResponse quote;

    /**
     * The payee goes as JSON: its parcel leaves out the country and bank the transfer names.
     */
    public static Intent newIntent(Context context, Payee payee) {
        return new Intent(context, RemitSummaryActivity.class).putExtra("payee", new Gson().toJson(payee));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_remit_summary;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // A missing extra makes Gson's fromJson return null and the next line throw, so the screen
        // must be started through newIntent.
        payee = new Gson().fromJson(intent.getStringExtra("payee"), Payee.class);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(payee.getPayeeName());
        navigationBar.addBackButtonListener(v -> finish());
        ((TextView) findViewById(R.id.remit_payee)).setText(getString(R.string.remit_payee_row, payee.getPayeeName(),
                payee.getCountryName(), payee.getDefaultCcyCode()));
        EditText amount = findViewById(R.id.et_remit_amount);
        // The bank works out the SGD side of the amount the payee gets.
        findViewById(R.id.btn_remit_quote).setOnClickListener(v -> presenter.submitFlexiRequest(
                new FlexiRequest("SGD", "", payee.getDefaultCcyCode(), amount.getText().toString(), payee.getPayeeCategory()), true));
        findViewById(R.id.btn_remit_schedule).setOnClickListener(v -> schedule());
        presenter.showConfirmation(payee.getCountryCode(), "EN");
    }

    private void schedule() {
        RadioGroup group = findViewById(R.id.remit_purposes);
        RadioButton purpose = group.findViewById(group.getCheckedRadioButtonId());
        // Both a quote and a purpose are needed. With nothing checked, getCheckedRadioButtonId
        // returns -1, findViewById(-1) finds no view, and purpose is null.
        if (quote == null || purpose == null) {
            ((TextView) findViewById(R.id.remit_result)).setText(R.string.remit_choose_purpose);
            return;
        }
        List<AccountItem> accounts = new ArrayList<>();
        AccountItem from = null;
        // Every deposit account becomes an AccountItem for the sender list, and the first one in
        // SGD becomes the from-account. For accounts in USD, SGD, SGD, the second is chosen. With
        // no SGD account, from stays null and is passed on as null.
        for (AccountDetails account : FeatureFlags2.getDepositAccounts()) {
            AccountItem item = new AccountItem(account.getAccountSysgenId(), account.getDisplayField1(),
                    account.getUnformattedAccNum(), account.getProductType(), account.getProductCode());
            accounts.add(item);
            if (from == null && "SGD".equals(account.getCcyCode())) {
                from = item;
            }
        }
        // Two-digit day, short English month and four-digit year, fixed to English so month names
        // do not follow the device language; it is the start date of the monthly schedule.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        // Both sides come from the quote: what the payee gets (to) and what is charged (from).
        // Frequency and end are fixed at "Monthly" and "Ongoing".
        RemitDetails details = new RemitDetails(quote.toAmount, quote.toCcy, quote.fromAmount, quote.fromCcy,
                payee.getPayeeName(), purpose.getText().toString(), "Monthly", today, "Ongoing");
        RemitTransactionData data = new RemitTransactionData(details, purposes,
                new RemitTransactionData.SenderState(accounts, from, new RemitTransactionData.AmountDetails(quote.fromAmount, 0)));
        presenter.showScheduledTransfer(presenter.createScheduledTransfer(data, payee, "EN", false, ""));
    }

    @Override
    public void showPurposes(PurposesResponse purposesResponse) {
        purposes = purposesResponse.getPurposes();
        RadioGroup group = findViewById(R.id.remit_purposes);
        for (Purpose purpose : purposes) {
            // A generated id lets the RadioGroup track the checked button, and lets schedule find
            // it through getCheckedRadioButtonId.
            RadioButton button = new RadioButton(this);
            button.setId(android.view.View.generateViewId());
            // schedule sends this text, the purpose's value, as the purpose in RemitDetails.
            button.setText(purpose.getValue());
            group.addView(button);
        }
    }

    @Override
    public void showFlexiResult(FlexiResponse flexiResponse) {
        // Stored for schedule and showCreateSiResult; a new quote replaces the old one.
        quote = flexiResponse;
        ((TextView) findViewById(R.id.remit_quote)).setText(getString(R.string.remit_quote_row, flexiResponse.fromCcy,
                flexiResponse.fromAmount, flexiResponse.refFrmCurrExchgRate, flexiResponse.toCcy));
    }

    /**
     * Shows the new transfer's id and next date, with the quoted to-side amount and the payee
     * name.
     */
    @Override
    public void showCreateSiResult(CreateSIResponse createSIResponse) {
        ((TextView) findViewById(R.id.remit_result)).setText(getString(R.string.remit_scheduled,
                createSIResponse.getScheduledTransferId(), quote.toCcy, quote.toAmount, payee.getPayeeName(),
                createSIResponse.getNextTransferDate()));
    }

    /**
     * The bank's refusal of the scheduled transfer.
     */
    @Override
    public void showError12(BaseResponse response) {
        ((TextView) findViewById(R.id.remit_result)).setText(response.getMessage());
    }

    @Override
    public void showMessage7(String reason, String reasonCode) {
        ((TextView) findViewById(R.id.remit_result)).setText(reason);
    }

    @Override
    public void refreshView() {
        // Dropping the quote makes schedule refuse until a new quote arrives.
        quote = null;
        ((TextView) findViewById(R.id.remit_quote)).setText("");
    }

    @Override
    public void clearForm() {
        ((EditText) findViewById(R.id.et_remit_amount)).setText("");
    }

    /**
     * The three hide callbacks each end in the base class's hideProgress.
     */
    @Override
    public void hideProgress12() {
        hideProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void hideProgress10() {
        hideProgress();
    }

    /**
     * The answers below are of calls this screen does not make (transactions, payment
     * configuration, filters, limits).
     */
    @Override
    public void showTransactions(GetRemittanceTransactionsResponse response) {
    }

    @Override
    public void onPaymentConfigured(String corridorsMfe, Payee payee) {
    }

    @Override
    public void showIneligibleCorridors(InEligibleRemitSICorridors corridors) {
    }

    @Override
    public void showFilters(FiltersResponse filtersResponse) {
    }

    @Override
    public void showEmptyState2() {
    }

    @Override
    public void showRemitLimits(RemitLimitsResponse response) {
    }
}
