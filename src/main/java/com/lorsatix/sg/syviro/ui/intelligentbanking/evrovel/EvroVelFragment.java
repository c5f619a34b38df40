/*
 * Shows one month's overseas spending, which the presenter fetches. setUpFragmentUI finds the
 * views, then passes the month, year and currency from the arguments to the presenter. The
 * presenter answers through the view callbacks, which fill in the title, the total, the category
 * rows and the transaction history, or else an error line. The views must be found before
 * fetchEvroVel runs, because the callbacks write to them. Every instance of the fragment shares
 * the two static history lists.
 */
package com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetOverseasExpenseResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesMonthlyTotalsItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.HistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import app.evrovel.EvroVelPresenterContract;
import app.evrovel.EvroVelView;
import app.evrovel.OverseasHistoryFirstListener;
import app.support.FeatureFlags;

/**
 * Overseas spending (EvroVel): a month's spending in foreign currencies by category, its total and
 * the latest overseas transactions. The month, year and currency come from the arguments (empty
 * for the latest month and every currency).
 */
public class EvroVelFragment extends AppBaseFragment<EvroVelPresenterContract<EvroVelView>> implements EvroVelView {

    public static final String KEY_MONTH = "key_month";
    public static final String KEY_YEAR = "key_year";
    public static final String KEY_CURRENCY = "key_currency";

    /**
     * The items the history lists show now, kept by their list listeners.
     */
    public static List firstHistoryItems = new ArrayList();
    public static List secondHistoryItems = new ArrayList();

    public FeatureFlags fragmentToggle;

    public TextView monthTitle;
    public TextView monthTotal;
    public TextView emptyText;
    public LinearLayout categoriesLayout;
    public RecyclerView historyList;

    /**
     * The three values are stored as given. setUpFragmentUI reads each one back with an
     * empty-string default, so a null or absent value is treated the same as an empty one.
     */
    public static EvroVelFragment newInstance(String month, String year, String currency) {
        EvroVelFragment fragment = new EvroVelFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_MONTH, month);
        arguments.putString(KEY_YEAR, year);
        arguments.putString(KEY_CURRENCY, currency);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Replaces the static reference instead of copying it, so the caller and every fragment
     * instance share the same list.
     */
    public static void setFirstHistoryItems(List items) {
        firstHistoryItems = items;
    }

    public static void setSecondHistoryItems(List items) {
        secondHistoryItems = items;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_evrovel;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        monthTitle = rootView.findViewById(R.id.evrovel_month_title);
        monthTotal = rootView.findViewById(R.id.evrovel_month_total);
        emptyText = rootView.findViewById(R.id.evrovel_empty);
        categoriesLayout = rootView.findViewById(R.id.evrovel_categories);
        historyList = rootView.findViewById(R.id.evrovel_history);
        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        presenter.fetchEvroVel(arguments.getString(KEY_MONTH, ""), arguments.getString(KEY_YEAR, ""),
                arguments.getString(KEY_CURRENCY, ""));
    }

    @Override
    public void showExpenseResponse(GetOverseasExpenseResponse expenseResponse) {
        hideProgress();
        // The title is the presenter's as-at date, not a value read from expenseResponse. The
        // history also comes from the presenter, and each response replaces the adapter with a new
        // one.
        monthTitle.setText(presenter.getAsAtDate());
        historyList.setAdapter(new HistoryAdapter(presenter.getHistory(), new OverseasHistoryFirstListener(),
                (section, transaction) -> { }, true));
    }

    @Override
    public void showMonthlyTotal(ExpensesMonthlyTotalsItem monthlyTotalsItem) {
        // A null item clears the total instead of showing a formatted amount.
        monthTotal.setText(monthlyTotalsItem == null ? "" : getString(R.string.money_month_total, monthlyTotalsItem.getAmount()));
    }

    @Override
    public void showCategoryExpenses(List<ExpensesByCategoryItem> items) {
        // Old rows are removed first, so repeated calls replace the category list instead of
        // adding to it.
        categoriesLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (ExpensesByCategoryItem category : items) {
            // Inflated with the parent but not attached, so the row gets the parent's layout
            // params; it is added explicitly below.
            View row = inflater.inflate(R.layout.item_money_category, categoriesLayout, false);
            ((TextView) row.findViewById(R.id.money_category_name)).setText(category.getCategoryName());
            ((TextView) row.findViewById(R.id.money_category_amount)).setText(
                    getString(R.string.money_category_amount, category.getAmount(), category.getPercentage()));
            categoriesLayout.addView(row);
        }
        // The empty message is shown only for an empty list. Its text is reset as well, so it
        // replaces an earlier load error. items must not be null.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        emptyText.setText(R.string.money_no_spending);
    }

    @Override
    public void showExpenseError(Throwable t) {
        // Only the message line changes; the category rows, total and history from an earlier
        // response stay on screen.
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(R.string.money_load_error);
    }

    /**
     * The customer's accounts with their numbers in full, from the hosting screen.
     */
    @Override
    public Accounts getAccounts() {
        // Null when the fragment is detached, or when its host activity is not an AppBaseActivity.
        return getActivity() instanceof AppBaseActivity ? ((AppBaseActivity<?>) getActivity()).getUnmaskedAccounts() : null;
    }
}
