package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.mimo.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's budgets, as the bank answers a read or a change of them.
 */
public class BudgetListResponse {
    private List<BudgetItem> budgets;

    public List<BudgetItem> getBudgets() {
        return budgets == null ? new ArrayList<>() : budgets;
    }
}
