/*
 * Sets a header holder's text view from its item view and clears it again when unbound.
 */
package com.lorsatix.sg.solvaza.txnhistory.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.ui.components.DBSTextView;

/**
 * Binds the date header row of item_txn_history_header to its holder.
 */
public class TransactionHistoryAdapter$TxnHeaderViewHolder_ViewBinding implements Unbinder {
    public TransactionHistoryAdapter.TxnHeaderViewHolder target;

    public TransactionHistoryAdapter$TxnHeaderViewHolder_ViewBinding(TransactionHistoryAdapter.TxnHeaderViewHolder target, View source) {
        this.target = target;
        // Throws if the view is missing or is not a DBSTextView; the message names the field.
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.tv_txn_history_header, "field 'headerTextView'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        TransactionHistoryAdapter.TxnHeaderViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.headerTextView = null;
    }
}
