/*
 * Builds the dashboard from two presenters that answer into this activity. The base class's
 * presenter fills the recent-transfers list and reports the payee corridor, and
 * ScheduledTransferPresenterImpl fills the scheduled list. setUpActivityUI wires the navigation
 * bar and the add-recipient button, attaches the second presenter and starts both loads; onDestroy
 * detaches it again. Both lists are rebuilt from inflated rows on every answer, and each shows its
 * own empty view when it ends with no rows.
 */
package com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.request.TransactionHistoryDetails;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.remittracker.GetRemittanceTransactionsResponse;
import com.lorsatix.sg.syviro.models.remittracker.GetSIScheduledTransferListResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import java.util.List;

import app.remit.overseas.RemitTransactionsPresenter;
import app.remit.overseas.ScheduledTransferPresenterImpl;
import app.remit.overseas.ScheduledTransferView;
import app.remit.overseas.TransactionDateGroup;
import app.remit.overseas.TransactionsView;
import remit.common.RemitComponent;
import remit.puparams.JourneyNavigator;
import remit.puparams.RemitPumfeHelper;

import result.ApiResult;

/**
 * The overseas transfer dashboard: the customer's remittances of the last six months under their
 * days (RemitTransactionsPresenter), the scheduled remittances (ScheduledTransferPresenterImpl), and
 * the overseas payee journey, started through the journey navigator. A remittance row transfers
 * to its payee again: once the bank's payment configuration is loaded for the payee
 * (showPayeeCorridor), the transfer opens (RemitSummaryActivity).
 */
public class OverseasDashboardActivity extends AppBaseActivity<RemitTransactionsPresenter>
        implements TransactionsView, ScheduledTransferView {

    /**
     * Set by injection.
     */
    public ApiResult<RemitComponent> subscriber;
    public RemitPumfeHelper remitPumfeHelper;
    public JourneyNavigator journeyNavigator;
    /**
     * Not attached by the base class: setUpActivityUI attaches it to this activity and onDestroy
     * detaches it.
     */
    public ScheduledTransferPresenterImpl scheduledTransferPresenter;

    @Override
    public int layoutId() {
        return R.layout.activity_overseas_dashboard;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.lc_title_overseas));
        navigationBar.addBackButtonListener(v -> finish());
        // The journey parameters are built from the "AddPayee" map on each tap and handed, with
        // this activity, to the journey navigator.
        findViewById(R.id.btn_add_overseas_recipient).setOnClickListener(v -> journeyNavigator.startJourney(this,
                remitPumfeHelper.buildPuParams(remitPumfeHelper.buildPuParamsMap("AddPayee")), false));
        // Attached before loadScheduledTransfers, so the answer has a view to reach.
        scheduledTransferPresenter.attachView(this);
        presenter.loadRecentTransactions();
        // A blank payee asks for every scheduled remittance.
        scheduledTransferPresenter.loadScheduledTransfers("");
    }

    @Override
    public void onDestroy() {
        // Undoes the attachView of setUpActivityUI before the base class tears the activity down.
        scheduledTransferPresenter.detachView();
        super.onDestroy();
    }

    /**
     * The remittances under their days, newest first.
     */
    @Override
    public void showTransactions(GetRemittanceTransactionsResponse transactionResponse) {
        LinearLayout list = findViewById(R.id.recent_transfers_list);
        // Cleared first, so each answer replaces the rows instead of adding to them.
        list.removeAllViews();
        List<TransactionHistoryDetails> transactions = transactionResponse.getTransactions();
        if (transactions != null) {
            // The presenter groups the transactions by date and turns the groups into
            // TransactionDateGroup items. Each group adds a bold heading row, then one row per
            // transaction, all in the same LinearLayout.
            for (TransactionDateGroup group : presenter.toTransactionGroups(presenter.groupTransactionsByDate(transactions))) {
                TextView heading = row(list);
                heading.setText(group.getDate());
                heading.setTypeface(null, android.graphics.Typeface.BOLD);
                for (TransactionHistoryDetails transaction : group.getChildItems()) {
                    TextView row = row(list);
                    row.setText(getString(R.string.overseas_transfer_row, transaction.getPayeeName(),
                            transaction.getCurrency(), transaction.getAmount(), transaction.getStatus(),
                            transaction.getTransactionReferenceNumber()));
                    // A tap asks the presenter for the configuration of the payee captured for
                    // this row.
                    row.setOnClickListener(v -> presenter.loadPayeeConfiguration(transaction.getPayee()));
                }
            }
        }
        // Child views include the headings, so the empty view shows only when no group came back,
        // including when the transaction list is null.
        findViewById(R.id.recent_transfers_empty).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showScheduledTransferHistory(GetSIScheduledTransferListResponse response) {
        // History answers are drawn exactly like the scheduled list, into the same rows.
        showScheduledTransfers(response);
    }

    @Override
    public void showScheduledTransfers(GetSIScheduledTransferListResponse response) {
        LinearLayout list = findViewById(R.id.scheduled_transfers_list);
        list.removeAllViews();
        if (response.getScheduledTransfers() != null) {
            // One plain text row per scheduled transfer, with no click handler; a null list leaves
            // only the empty view.
            for (GetSIScheduledTransferListResponse.ScheduledTransfer transfer : response.getScheduledTransfers()) {
                row(list).setText(getString(R.string.overseas_scheduled_row, transfer.getPayeeName(), transfer.getCurrency(),
                        transfer.getAmount(), transfer.getFrequency(), transfer.getNextTransferDate()));
            }
        }
        findViewById(R.id.scheduled_transfers_empty).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The transfer to the payee, once the bank's payment configuration is loaded.
     */
    @Override
    public void showPayeeCorridor(String payeeCorridor, Payee payeeDetails) {
        // RemitSummaryActivity.newIntent carries the payee into the transfer screen as JSON.
        startActivity(RemitSummaryActivity.newIntent(this, payeeDetails));
    }

    private TextView row(LinearLayout list) {
        // The row is inflated with attachToRoot false and added by hand, so the returned view is
        // the row itself. The root of item_estatement must be a TextView, or the cast throws.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_estatement, list, false);
        list.addView(row);
        return row;
    }
}
