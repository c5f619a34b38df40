package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.SpendingResponse;
import com.lorsatix.sg.syviro.R;

import java.text.DecimalFormat;

import app.support.AlertDialogs;
import core.PresenterComponent;
import results.DaasMessage;
import viewmodels.FpdsViewModel;

/**
 * The planner's money out of the month (its "mimo" level two): each spending category with what
 * was spent and its budget; a tap on a category opens its budget
 * ({@link MimoLevelTwoSetBudgetFragment}, with the category and its monthly average), which tells
 * this page through {@link #onBudgetChanged()} when a budget was saved or deleted.
 */
public class MimoLevelTwoFragment extends Fragment {

    public PresenterComponent viewModelFactory;
    public FpdsViewModel budgetViewModel;

    public static MimoLevelTwoFragment newInstance(PresenterComponent viewModelFactory) {
        MimoLevelTwoFragment fragment = new MimoLevelTwoFragment();
        fragment.viewModelFactory = viewModelFactory;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mimo_level_two_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        budgetViewModel = ViewModelProviders.of(this, viewModelFactory).get(FpdsViewModel.class);
        budgetViewModel.getSpendingResult().observe(getViewLifecycleOwner(), this::showSpending);
        budgetViewModel.loadSpending();
    }

    /** A budget was saved or deleted: the month's spending and budgets are read again. */
    public void onBudgetChanged() {
        if (budgetViewModel != null) {
            budgetViewModel.loadSpending();
        }
    }

    private void showSpending(DaasMessage<SpendingResponse> message) {
        if (message.getStatus() == DaasMessage.ERROR) {
            AlertDialogs.showTitledAlert(requireContext(), getString(R.string.syviro_alert), message.getMessage());
            return;
        }
        if (message.getStatus() != DaasMessage.SUCCESS || getView() == null) {
            return;
        }
        ViewGroup rows = getView().findViewById(R.id.mimo_categories);
        rows.removeAllViews();
        DecimalFormat amount = new DecimalFormat("#,##0.00");
        for (SpendingResponse.Category category : message.getData().getCategories()) {
            View row = LayoutInflater.from(requireContext()).inflate(R.layout.mimo_category_row, rows, false);
            ((TextView) row.findViewById(R.id.mimo_category_name)).setText(category.getName());
            ((TextView) row.findViewById(R.id.mimo_category_spent)).setText("SGD " + amount.format(category.getAmount()));
            ((TextView) row.findViewById(R.id.mimo_category_budget)).setText(category.getBudget() == null
                    ? getString(R.string.planner_no_budget)
                    : getString(R.string.planner_budget_of, amount.format(category.getBudget())));
            row.setOnClickListener(v -> openBudget(category));
            rows.addView(row);
        }
    }

    /** Opens the category's budget over this page. */
    private void openBudget(SpendingResponse.Category category) {
        MimoLevelTwoSetBudgetFragment budget = new MimoLevelTwoSetBudgetFragment();
        budget.viewModelFactory = viewModelFactory;
        Bundle args = new Bundle();
        args.putString("setbudgetlevel2category", category.getName());
        args.putString("setbudgetlevel2average", category.getAverage());
        budget.setArguments(args);
        getParentFragmentManager().beginTransaction()
                .add(((View) requireView().getParent()).getId(), budget, "sailor_set_budget_level_2_fragment")
                .addToBackStack("sailor_set_budget_level_2_fragment")
                .commit();
    }
}
