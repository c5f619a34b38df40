/*
 * Fills the four annotated view fields of ViewAllTransactionHistoryActivity from a source view,
 * and nulls them again on unbind.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.transactions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import res.ViewIds;

public class ViewAllTransactionHistoryActivity_ViewBinding implements Unbinder {
    public ViewAllTransactionHistoryActivity activity;

    /**
     * Each lookup throws if the view is missing or of the wrong type, and the field description is
     * used in the message; toolbarTitle is not bound here.
     */
    public ViewAllTransactionHistoryActivity_ViewBinding(ViewAllTransactionHistoryActivity target, View source) {
        this.activity = target;
        target.navigationBar = Utils.findRequiredView(source, ViewIds.toolbar_actionbar, "field 'navigationBar'");
        target.recyclerView = Utils.<RecyclerView>findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.<SwipeRefreshLayout>findRequiredViewAsType(source, ViewIds.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.viewSearch = Utils.findRequiredView(source, ViewIds.toolbar_search, "field 'viewSearch'");
    }
    
    @Override
    public void unbind() {
        // The activity reference is cleared first, so a second unbind reaches the exception below.
        ViewAllTransactionHistoryActivity viewAllTransactionHistoryActivity = this.activity;
        if (viewAllTransactionHistoryActivity != null) {
            this.activity = null;
            viewAllTransactionHistoryActivity.navigationBar = null;
            viewAllTransactionHistoryActivity.recyclerView = null;
            viewAllTransactionHistoryActivity.swipeRefreshLayout = null;
            viewAllTransactionHistoryActivity.viewSearch = null;
            return;
        } 
        throw new IllegalStateException("Bindings already cleared.");
    }
}
