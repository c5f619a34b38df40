/*
 * Looks up six views of a transaction row by resource id in the constructor and stores them in the
 * holder's fields. unbind() clears those fields and the target reference, so one instance binds
 * once and unbinds once.
 */
package com.lorsatix.sg.solvaza.txnhistory.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.ui.components.DBSTextView;

/**
 * Binds the transaction row of item_txn_history to its holder.
 */
public class TransactionHistoryAdapter$TxnItemViewHolder_ViewBinding implements Unbinder {
    public TransactionHistoryAdapter.TxnItemViewHolder target;

    public TransactionHistoryAdapter$TxnItemViewHolder_ViewBinding(TransactionHistoryAdapter.TxnItemViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the row or its view is of another
        // type; the quoted field name is what that failure message reports.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_txn_history_title, "field 'titleTextView'", DBSTextView.class);
        target.rightSection1 = Utils.findRequiredViewAsType(source, R.id.info_view_right_section_1, "field 'rightSection1'", DBSInformationView.class);
        target.rightSection2 = Utils.findRequiredViewAsType(source, R.id.info_view_right_section_2, "field 'rightSection2'", DBSInformationView.class);
        target.rightSection3 = Utils.findRequiredViewAsType(source, R.id.info_view_right_section_3, "field 'rightSection3'", DBSInformationView.class);
        target.detailsInfoView = Utils.findRequiredViewAsType(source, R.id.info_view_txn_details, "field 'detailsInfoView'", DBSInformationView.class);
        // The history line is bound as a plain View, with no type check.
        target.historyLine = Utils.findRequiredView(source, R.id.view_history_line, "field 'historyLine'");
    }

    @Override
    public void unbind() {
        TransactionHistoryAdapter.TxnItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind() hits the null check above and
        // throws.
        this.target = null;
        target.titleTextView = null;
        target.rightSection1 = null;
        target.rightSection2 = null;
        target.rightSection3 = null;
        target.detailsInfoView = null;
        target.historyLine = null;
    }
}
