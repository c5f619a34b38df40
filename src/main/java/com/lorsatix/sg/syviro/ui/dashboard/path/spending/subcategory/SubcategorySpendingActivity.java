/*
 * A month's spending for one subcategory, shown with the activity_subcategory_spending layout. Its
 * view fields are package-private, so a binder in the same package can assign them directly.
 * setUpActivityUI only gives the category list a vertical LinearLayoutManager.
 * recyclerViewCategory must therefore already be assigned when setUpActivityUI runs, or the call
 * throws a NullPointerException.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.BasePresenter;

import components.graphs.SGMBLinearBarGraph;

import res.LayoutIds;

import widget.SGMBButton;

/**
 * A subcategory's spending in a month: its amount and bar, its categories, and the month's budget
 * with what remains of it. Its views are bound by SubcategorySpendingActivity_ViewBinding.
 */
public class SubcategorySpendingActivity extends AppBaseActivity<BasePresenter> {

    /**
     * Package-private rather than private, so code in this package can set the field without
     * reflection.
     */
    SGMBLinearBarGraph viewLinearBarGraph;
    RecyclerView recyclerViewCategory;
    View btnAddMoney;
    View btnSetBudget;
    SGMBButton btnViewAll;
    AppCompatTextView tvMonth;
    AppCompatTextView tvAmount;
    View navigationBar;
    View viewMonth;
    View viewCategory;
    AppCompatTextView tvRemainingAmount;
    AppCompatTextView tvMonthlyBudgetAmount;
    AppCompatTextView lblRemaining;
    SwipeRefreshLayout swipeRefreshLayout;
    View viewBudget;
    AppCompatTextView tvBudgetStatus;
    View viewEmpty;
    AppCompatTextView lblNoMoneyOut;
    LinearLayout llMoneyOutBudget;

    @Override
    public int layoutId() {
        return LayoutIds.activity_subcategory_spending;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // A RecyclerView lays out no rows without a layout manager; this one stacks the category
        // rows vertically.
        recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
    }
}
