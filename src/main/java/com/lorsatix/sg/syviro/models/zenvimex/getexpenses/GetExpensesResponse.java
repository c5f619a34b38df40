/*
 * Holds a spending answer that Gson reads from JSON. Parts with a fixed shape map to typed
 * classes, while expensesByCategory, parentChildDetails and budgetDetails stay loose (a
 * JsonObject, a raw JsonElement and a list of Objects) that a caller reads by hand. Only
 * latestTransactionDetails has a setter, so it alone can be replaced after parsing, and
 * GetOverseasExpenseResponse inherits all of these fields.
 */
package com.lorsatix.sg.syviro.models.zenvimex.getexpenses;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesMonthlyTotalsItem;

import java.util.List;

/**
 * The customer's spending over the recent months: the month ids of the graph ("202402,202403"),
 * each month's money out by category (expensesByCategory: month id to an array of
 * ExpensesByCategoryItem) and its total, the current month ("03/2024"), the spending categories
 * and the latest transactions.
 */
public class GetExpensesResponse extends BaseResponse {

    @SerializedName("asAtDisplay")
    private String asAtDisplay;

    @SerializedName("graphMonthIds")
    private String graphMonthIds;

    @SerializedName("currentExpenseMonth")
    private String currentExpenseMonth;

    /**
     * A JsonObject because its keys are month ids such as "202403" that are only known at run
     * time; each month is read on its own, e.g. getAsJsonArray("202403").
     */
    @SerializedName("expensesByCategory")
    private JsonObject expensesByCategory;

    @SerializedName("expensesMonthlyTotals")
    private List<ExpensesMonthlyTotalsItem> expensesMonthlyTotals;

    /**
     * A JsonElement, so it can hold an object, an array or a JSON null; check which kind it is
     * before reading it.
     */
    @SerializedName("parentChildDetails")
    private JsonElement parentChildDetails;

    /**
     * With List<Object>, Gson turns each JSON object in this list into a map and each JSON number
     * into a Double.
     */
    @SerializedName("budgetDetails")
    private List<Object> budgetDetails;

    @SerializedName("categories")
    private Categories categories;

    @SerializedName("latestTransactionDetails")
    private List<TxnHistory> latestTransactionDetails;

    public String getAsAtDisplay() {
        return asAtDisplay;
    }

    public String getGraphMonthIds() {
        return graphMonthIds;
    }

    public String getCurrentExpenseMonth() {
        return currentExpenseMonth;
    }

    public JsonObject getExpensesByCategory() {
        return expensesByCategory;
    }

    public List<ExpensesMonthlyTotalsItem> getExpensesMonthlyTotals() {
        return expensesMonthlyTotals;
    }

    public JsonElement getParentChildDetails() {
        return parentChildDetails;
    }

    public List<Object> getBudgetDetails() {
        return budgetDetails;
    }

    public Categories getCategories() {
        return categories;
    }

    public List<TxnHistory> getLatestTransactionDetails() {
        return latestTransactionDetails;
    }

    public void setLatestTransactionDetails(List<TxnHistory> latestTransactionDetails) {
        this.latestTransactionDetails = latestTransactionDetails;
    }
}
