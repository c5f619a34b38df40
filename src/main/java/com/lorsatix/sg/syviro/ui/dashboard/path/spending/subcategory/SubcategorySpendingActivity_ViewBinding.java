/*
 * Wires the subcategory spending screen's view fields to views found under a layout root, and
 * later clears them. The constructor looks up every field by its resource id, and some ids differ
 * from the field name: navigationBar comes from toolbar_actionbar and llMoneyOutBudget comes from
 * view_buttons. The stored target reference is the state shared by the two steps. unbind must come
 * after construction and may run only once, because a second call finds the reference null and
 * throws.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import components.graphs.SGMBLinearBarGraph;

import resources.ViewIds;

import widget.SGMBButton;

public class SubcategorySpendingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    public SubcategorySpendingActivity subcategoryActivity;

    /**
     * Each lookup uses Butterknife's required-view helpers, which throw IllegalStateException
     * naming the quoted field when the id is absent from source. A layout missing any of these
     * views therefore fails at bind time instead of leaving a null field. The AsType variants also
     * cast the found view to the given class.
     */
    public SubcategorySpendingActivity_ViewBinding(SubcategorySpendingActivity target, View source) {
        this.subcategoryActivity = target;
        target.viewLinearBarGraph = Utils.findRequiredViewAsType(source, ViewIds.view_linear_bar_graph, "field \'viewLinearBarGraph\'", SGMBLinearBarGraph.class);
        target.recyclerViewCategory = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_category, "field \'recyclerViewCategory\'", RecyclerView.class);
        // Fields bound without a type argument receive a plain View, so their declared type on the
        // activity must accept View.
        target.btnAddMoney = Utils.findRequiredView(source, ViewIds.btn_add_money, "field \'btnAddMoney\'");
        target.btnSetBudget = Utils.findRequiredView(source, ViewIds.btn_set_budget, "field \'btnSetBudget\'");
        target.btnViewAll = Utils.findRequiredViewAsType(source, ViewIds.btn_view_all, "field \'btnViewAll\'", SGMBButton.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, ViewIds.tv_month, "field \'tvMonth\'", AppCompatTextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, ViewIds.tv_amount, "field \'tvAmount\'", AppCompatTextView.class);
        target.navigationBar = Utils.findRequiredView(source, ViewIds.toolbar_actionbar, "field \'navigationBar\'");
        target.viewMonth = Utils.findRequiredView(source, ViewIds.view_month, "field \'viewMonth\'");
        target.viewCategory = Utils.findRequiredView(source, ViewIds.view_category, "field \'viewCategory\'");
        target.tvRemainingAmount = Utils.findRequiredViewAsType(source, ViewIds.tv_remaining_amount, "field \'tvRemainingAmount\'", AppCompatTextView.class);
        target.tvMonthlyBudgetAmount = Utils.findRequiredViewAsType(source, ViewIds.tv_monthly_budget_amount, "field \'tvMonthlyBudgetAmount\'", AppCompatTextView.class);
        target.lblRemaining = Utils.findRequiredViewAsType(source, ViewIds.lbl_remaining, "field \'lblRemaining\'", AppCompatTextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, ViewIds.swipe_refresh_layout, "field \'swipeRefreshLayout\'", SwipeRefreshLayout.class);
        target.viewBudget = Utils.findRequiredView(source, ViewIds.view_budget, "field \'viewBudget\'");
        target.tvBudgetStatus = Utils.findRequiredViewAsType(source, ViewIds.tv_budget_status, "field \'tvBudgetStatus\'", AppCompatTextView.class);
        target.viewEmpty = Utils.findRequiredView(source, ViewIds.view_empty, "field \'viewEmpty\'");
        target.lblNoMoneyOut = Utils.findRequiredViewAsType(source, ViewIds.lbl_no_money_out, "field \'lblNoMoneyOut\'", AppCompatTextView.class);
        target.llMoneyOutBudget = Utils.findRequiredViewAsType(source, ViewIds.view_buttons, "field \'llMoneyOutBudget\'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local so the fields can still be nulled after the holder
        // reference is dropped.
        SubcategorySpendingActivity target = this.subcategoryActivity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling every view field lets the activity stop referencing its views after
            // teardown, and any later read of these fields sees null.
            this.subcategoryActivity = null;
            target.viewLinearBarGraph = null;
            target.recyclerViewCategory = null;
            target.btnAddMoney = null;
            target.btnSetBudget = null;
            target.btnViewAll = null;
            target.tvMonth = null;
            target.tvAmount = null;
            target.navigationBar = null;
            target.viewMonth = null;
            target.viewCategory = null;
            target.tvRemainingAmount = null;
            target.tvMonthlyBudgetAmount = null;
            target.lblRemaining = null;
            target.swipeRefreshLayout = null;
            target.viewBudget = null;
            target.tvBudgetStatus = null;
            target.viewEmpty = null;
            target.lblNoMoneyOut = null;
            target.llMoneyOutBudget = null;
        }
    }
}
