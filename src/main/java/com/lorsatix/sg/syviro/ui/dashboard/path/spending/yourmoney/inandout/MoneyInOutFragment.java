package com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.inandout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetExpensesResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesMonthlyTotalsItem;
import com.lorsatix.sg.syviro.provider.EnumManager;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.HistoryAdapter;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.transactions.ViewAllTransactionHistoryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ParentChildDetailsItem;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.editmoney.AddEditMoneyInOutActivity;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory.transactions.ViewAllSubcategoryTransactionHistoryActivity;

import app.zenvimex.expenses.ExpensesPresenter;
import app.zenvimex.expenses.ExpensesView;
import app.zenvimex.expenses.MoneyInItemListener;
import app.zenvimex.expenses.MoneyOutItemListener;
import model.TransactionSection;
import pages.PageFragment;
import yourmoney.YourMoneyView;

/**
 * A page of Your Money: the customer's money in or money out. The money-out page shows the
 * selected month's spending by category and its total; both pages open all their transactions
 * (View all). The page shown first loads the spending at once, the other when it is selected or
 * when its counterpart has loaded it.
 */
public class MoneyInOutFragment extends AppBaseFragment<ExpensesPresenter<ExpensesView>> implements ExpensesView, PageFragment {

    public static final String KEY_MONEY_TYPE = "key_money_type";
    public static final String KEY_SHOWN_FIRST = "key_shown_first";
    public static final String KEY_ISFROM_SAVINGS = "key_ISFROM_SAVINGS";

    public MoneyInOutFragment counterpart;
    public GetExpensesResponse expenses;
    public NestedScrollView scrollView;
    public TextView monthTitle;
    public TextView monthTotal;
    public LinearLayout categoriesLayout;
    public TextView emptyText;
    public View progress;
    public RecyclerView historyList;
    /**
     * The latest transactions of the loaded spending, given with it to the other page.
     */
    public List<TransactionSection> history = new ArrayList<>();

    /**
     * The latest transactions each page lists, as its list's listener hands them on.
     */
    public static List<TransactionSection> moneyInItems = new ArrayList<>();
    public static List<TransactionSection> moneyOutItems = new ArrayList<>();

    public static void onMoneyInItemsSet(List<TransactionSection> items) {
        moneyInItems = items;
    }

    public static void onMoneyOutItemsSet(List<TransactionSection> items) {
        moneyOutItems = items;
    }

    /**
     * @param shownFirst true for the page the screen opens on, which loads at once
     */
    public static Fragment newInstance(EnumManager.YourMoneyType moneyType, boolean shownFirst, boolean fromSavings) {
        MoneyInOutFragment fragment = new MoneyInOutFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_MONEY_TYPE, moneyType);
        arguments.putBoolean(KEY_SHOWN_FIRST, shownFirst);
        arguments.putBoolean(KEY_ISFROM_SAVINGS, fromSavings);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The other page, which is given the spending this page loads.
     */
    public void setCounterpart(MoneyInOutFragment counterpart) {
        this.counterpart = counterpart;
    }

    public boolean isMoneyIn() {
        return requireArguments().getSerializable(KEY_MONEY_TYPE) == EnumManager.YourMoneyType.MONEY_IN;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_money_in_out;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        scrollView = rootView.findViewById(R.id.money_scroll);
        monthTitle = rootView.findViewById(R.id.money_month_title);
        monthTotal = rootView.findViewById(R.id.money_month_total);
        categoriesLayout = rootView.findViewById(R.id.money_categories);
        emptyText = rootView.findViewById(R.id.money_empty);
        progress = rootView.findViewById(R.id.money_progress);
        historyList = rootView.findViewById(R.id.money_history);
        historyList.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((TextView) rootView.findViewById(R.id.btn_view_all)).setText(isMoneyIn() ? R.string.view_all_money_in : R.string.view_all_money_out);
        rootView.findViewById(R.id.btn_view_all).setOnClickListener(v -> openAllTransactions());
        ((TextView) rootView.findViewById(R.id.btn_add_money)).setText(isMoneyIn() ? R.string.add_money_in : R.string.add_money_out);
        rootView.findViewById(R.id.btn_add_money).setOnClickListener(v -> openAddMoney());
        categoriesLayout.setVisibility(isMoneyIn() ? View.GONE : View.VISIBLE);
        monthTotal.setVisibility(isMoneyIn() ? View.GONE : View.VISIBLE);
        if (expenses != null) {
            showExpenses(expenses);
            showHistory();
        } else if (requireArguments().getBoolean(KEY_SHOWN_FIRST)) {
            showProgress();
            presenter.fetchExpenses();
        }
    }

    @Override
    public void onSelected(int position) {
        if (getView() != null && expenses == null) {
            showProgress();
            presenter.needsDataLoad();
        }
    }

    /**
     * All of this page's transactions, with the spending categories to give them.
     */
    public final void openAllTransactions() {
        EnumManager.YourMoneyType moneyType = isMoneyIn() ? EnumManager.YourMoneyType.MONEY_IN : EnumManager.YourMoneyType.MONEY_OUT;
        startActivity(ViewAllTransactionHistoryActivity.createIntent(requireContext(), moneyType,
                expenses != null ? expenses.getCategories() : null, "", "", ""));
    }

    /**
     * The form adding an entry of this page's money (in or out) that the customer keeps
     * themselves, with the spending categories to give it.
     */
    public final void openAddMoney() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bundle_collapsed", isMoneyIn() ? EnumManager.YourMoneyType.MONEY_IN : EnumManager.YourMoneyType.MONEY_OUT);
        startActivity(AddEditMoneyInOutActivity.newIntent(requireContext(), params,
                expenses != null ? expenses.getCategories() : null));
    }

    /**
     * The transactions of a category (at position of the breakdown) in the month shown, with its
     * child categories' spending that month.
     */
    public final void openCategory(ExpensesByCategoryItem category) {
        if (expenses == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(presenter.getAnalyticsBundle());
        params.put("replaceReson1", category.getCategoryID());
        params.put("replaceResonCode1", presenter.getSelectedMonthId());
        ArrayList<ParentChildDetailsItem> children = new ArrayList<>();
        int selected = -1;
        JsonElement details = expenses.getParentChildDetails();
        if (details != null && details.isJsonObject() && details.getAsJsonObject().has(presenter.getSelectedMonthId())) {
            for (ParentChildDetailsItem child : new Gson().fromJson(details.getAsJsonObject()
                    .getAsJsonArray(presenter.getSelectedMonthId()), ParentChildDetailsItem[].class)) {
                if (category.getCategoryID().equals(child.getParentCategory())) {
                    if (category.getCategoryID().equals(child.getChildCategory())) {
                        selected = children.size();
                    }
                    children.add(child);
                }
            }
        }
        startActivity(ViewAllSubcategoryTransactionHistoryActivity.createIntent(requireContext(), selected, children, params,
                expenses.getCategories(), isMoneyIn() ? EnumManager.YourMoneyType.MONEY_IN : EnumManager.YourMoneyType.MONEY_OUT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // An entry added or edited meanwhile asked for the spending again.
        if (presenter != null) {
            presenter.consumePendingRefresh();
        }
    }

    @Override
    public void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMonthTitle(String title) {
        monthTitle.setText(title);
    }

    /**
     * Lists each category with its amount and share, and tells the screen (for its tips).
     */
    @Override
    public void showCategoryBreakdown(List<ExpensesByCategoryItem> categories) {
        categoriesLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (ExpensesByCategoryItem category : categories) {
            View row = inflater.inflate(R.layout.item_money_category, categoriesLayout, false);
            row.setOnClickListener(v -> openCategory(category));
            ((TextView) row.findViewById(R.id.money_category_name)).setText(category.getCategoryName());
            ((TextView) row.findViewById(R.id.money_category_amount)).setText(
                    getString(R.string.money_category_amount, category.getAmount(), category.getPercentage()));
            categoriesLayout.addView(row);
        }
        if (categories.isEmpty()) {
            showEmptyState();
        } else {
            emptyText.setVisibility(View.GONE);
        }
        if (!isMoneyIn() && getActivity() instanceof YourMoneyView) {
            ((YourMoneyView) getActivity()).onExpensesLoaded(categories);
        }
    }

    @Override
    public void showEmptyState() {
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(R.string.money_no_spending);
    }

    @Override
    public boolean isSecureMode() {
        return getActivity() != null
                && (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Override
    public void showError2() {
        hideProgress();
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(R.string.money_load_error);
    }

    @Override
    public void showMonthlyTotal(ExpensesMonthlyTotalsItem total) {
        monthTotal.setText(total == null ? "" : getString(R.string.money_month_total, total.getAmount()));
    }

    /**
     * Keeps the loaded spending and gives it to the other page when that is the money-in page and
     * has not loaded it; the money-out page loads its own breakdown and total when selected.
     */
    @Override
    public void showExpenses(GetExpensesResponse response) {
        if (response != expenses) {
            // Loaded by this page's presenter
            history = presenter.getHistory();
        }
        expenses = response;
        if (counterpart != null && counterpart.expenses == null && counterpart.isMoneyIn()) {
            counterpart.expenses = response;
            counterpart.history = history;
            if (counterpart.getView() != null) {
                counterpart.hideProgress();
                counterpart.showMonthTitle(response.getAsAtDisplay());
                counterpart.showHistory();
            }
        }
        if (getView() != null) {
            showHistory();
        }
        if (getView() != null && isMoneyIn()) {
            showMonthTitle(response.getAsAtDisplay());
            hideProgress();
        }
    }

    /**
     * Lists the latest transactions, whose list hands them to this page's money in or out
     * listener.
     */
    public void showHistory() {
        historyList.setAdapter(new HistoryAdapter(history, isMoneyIn() ? new MoneyInItemListener() : new MoneyOutItemListener(),
                (section, transaction) -> { }));
    }

    @Override
    public void onTooltipAdvanced() {
        scrollView.smoothScrollTo(0, categoriesLayout.getBottom());
    }

    @Override
    public void onTooltipsFinished() {
        scrollView.smoothScrollTo(0, 0);
    }
}
