package com.lorsatix.sg.syviro.models.intelligentbanking.evrovel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesMonthlyTotalsItem;

import java.util.List;

/**
 * The summary of the customer's overseas spending: the same fields as an expense response
 * without its transactions (those come from the history request).
 */
public class OverseasExpensesSummaryResponse extends BaseResponse {

    @SerializedName("asAtDisplay")
    private String asAtDisplay;

    @SerializedName("graphMonthIds")
    private String graphMonthIds;

    @SerializedName("currentExpenseMonth")
    private String currentExpenseMonth;

    @SerializedName("expensesByCategory")
    private JsonObject expensesByCategory;

    @SerializedName("expensesMonthlyTotals")
    private List<ExpensesMonthlyTotalsItem> expensesMonthlyTotals;

    @SerializedName("parentChildDetails")
    private JsonElement parentChildDetails;

    @SerializedName("categories")
    private Categories categories;

}
