/*
 * Attaches the subcategory transaction history screen's view fields to views under a layout root,
 * and later clears them. The constructor resolves each field by resource id with Butterknife's
 * required-view helpers. These throw IllegalStateException naming the field when a view is
 * missing, so a layout mismatch fails during binding. unbind relies on the stored activity
 * reference: it nulls that reference and every bound field, and a second call throws because the
 * reference is already null.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory.transactions;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public class ViewAllSubcategoryTransactionHistoryActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, which becomes null after unbind.
     */
    public ViewAllSubcategoryTransactionHistoryActivity activity;

    public ViewAllSubcategoryTransactionHistoryActivity_ViewBinding(ViewAllSubcategoryTransactionHistoryActivity target, View source) {
        activity = target;
        target.btnBack = Utils.findRequiredView(source, ViewIds.btn_back, "field 'btnBack'");
        // The AsType lookups also cast the found view to the field's class, while the plain
        // lookups give a View.
        target.recyclerViewHistory = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerViewHistory'", RecyclerView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, ViewIds.tv_month, "field 'tvMonth'", AppCompatTextView.class);
        target.viewMonth = Utils.findRequiredView(source, ViewIds.view_month, "field 'viewMonth'");
        target.tvSubcategoryName = Utils.findRequiredViewAsType(source, ViewIds.tv_subcategory_name, "field 'tvSubcategoryName'", AppCompatTextView.class);
        target.viewSubcategory = Utils.findRequiredView(source, ViewIds.view_subcategory, "field 'viewSubcategory'");
        target.tvAmount = Utils.findRequiredViewAsType(source, ViewIds.tv_amount, "field 'tvAmount'", AppCompatTextView.class);
        target.viewEmpty = Utils.findRequiredView(source, ViewIds.view_empty, "field 'viewEmpty'");
        target.viewButtons = Utils.findRequiredView(source, ViewIds.view_buttons, "field 'viewButtons'");
        target.btnAddMoney = Utils.findRequiredView(source, ViewIds.btn_add_money, "field 'btnAddMoney'");
        target.btnSearch = Utils.findRequiredView(source, ViewIds.btn_search, "field 'btnSearch'");
        target.viewSearch = Utils.findRequiredView(source, ViewIds.view_search, "field 'viewSearch'");
        target.toolbarSearch = Utils.findRequiredView(source, ViewIds.toolbar_search, "field 'toolbarSearch'");
        target.lblNoMoneyOut = Utils.findRequiredViewAsType(source, ViewIds.lbl_no_money_out, "field 'lblNoMoneyOut'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied locally so the fields can be cleared after the holder reference
        // is dropped.
        ViewAllSubcategoryTransactionHistoryActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing every field lets the activity release its views after teardown, and code
            // touching these fields afterwards sees null.
            activity = null;
            target.btnBack = null;
            target.recyclerViewHistory = null;
            target.tvMonth = null;
            target.viewMonth = null;
            target.tvSubcategoryName = null;
            target.viewSubcategory = null;
            target.tvAmount = null;
            target.viewEmpty = null;
            target.viewButtons = null;
            target.btnAddMoney = null;
            target.btnSearch = null;
            target.viewSearch = null;
            target.toolbarSearch = null;
            target.lblNoMoneyOut = null;
        }
    }
}
