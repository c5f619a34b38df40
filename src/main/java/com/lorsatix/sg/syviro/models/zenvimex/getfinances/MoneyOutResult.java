package com.lorsatix.sg.syviro.models.zenvimex.getfinances;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;

import java.util.List;

/**
 * The money-out side of the finances: the budgets, the months covered (comma-separated, latest
 * first), each month's expenses by category (keyed by month) and the spending categories.
 */
public class MoneyOutResult {

    @SerializedName("budgetDetails")
    private List<BudgetDetailsItem> budgetDetails;

    @SerializedName("months")
    private String months;

    @SerializedName("expensesByMonth")
    private JsonObject expensesByMonth;

    @SerializedName("categories")
    private Categories categories;

    public List<BudgetDetailsItem> getBudgetDetails() {
        return budgetDetails;
    }

    public String getMonths() {
        return months;
    }

    public JsonObject getExpensesByMonth() {
        return expensesByMonth;
    }

    public Categories getCategories() {
        return categories;
    }
}
