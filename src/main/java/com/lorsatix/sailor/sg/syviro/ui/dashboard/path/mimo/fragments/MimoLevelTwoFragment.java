package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.ChartItem;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models.SpendingResponse;
import com.lorsatix.sg.syviro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.support.AlertDialogs;
import core.PresenterComponent;
import results.DaasMessage;
import sharedstate.SailorSharedViewModel;
import viewmodels.FpdsViewModel;

/**
 * The planner's money out of the month (its "mimo" level two): the month's spending by category
 * as a pie ({@link MimoPieChartFragment}; a tapped slice's category and amount show under it), and
 * each spending category with what was spent and its budget; a tap on a category opens its budget
 * ({@link MimoLevelTwoSetBudgetFragment}, with the category and its monthly average), which tells
 * this page through {@link #onBudgetChanged()} when a budget was saved or deleted.
 */
public class MimoLevelTwoFragment extends Fragment {

    public PresenterComponent viewModelFactory;
    public FpdsViewModel budgetViewModel;
    public MimoPieChartFragment pieChart;
    /** The slices' colours, in the order of the categories (largest spending first). */
    public static final int[] SLICE_COLORS = {0xFFE3111B, 0xFFF5A623, 0xFF4A90E2, 0xFF7ED321, 0xFF9013FE, 0xFF9B9B9B};
    private final List<ChartItem> slices = new ArrayList<>();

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
        pieChart = new MimoPieChartFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.mimo_pie_container, pieChart).commitNow();
        ViewModelProviders.of(requireActivity()).get(SailorSharedViewModel.class).getSelectedLabel()
                .observe(getViewLifecycleOwner(), this::showSelected);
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
        slices.clear();
        for (SpendingResponse.Category category : message.getData().getCategories()) {
            if (category.getAmount() > 0) {
                slices.add(new ChartItem(category.getName(), category.getAmount()));
            }
        }
        pieChart.setChartData(new ArrayList<>(slices), SLICE_COLORS);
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

    /**
     * Shows the tapped slice's category with its spending ("" clears it); the chart's "Others"
     * slice holds the categories beyond its fifth.
     */
    private void showSelected(String label) {
        TextView selected = requireView().findViewById(R.id.mimo_selected);
        double amount = 0;
        boolean found = false;
        for (int i = 0; i < slices.size(); i++) {
            boolean others = "Others".equals(label) && slices.size() > 5 && i >= 5;
            if (others || (i < 5 || slices.size() <= 5) && slices.get(i).getLabel().equals(label)) {
                amount += slices.get(i).getValue();
                found = true;
            }
        }
        selected.setText(found ? label + " SGD " + new DecimalFormat("#,##0.00").format(amount) : "");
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
