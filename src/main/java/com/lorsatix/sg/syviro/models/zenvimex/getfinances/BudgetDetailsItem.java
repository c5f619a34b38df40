package com.lorsatix.sg.syviro.models.zenvimex.getfinances;

import com.google.gson.annotations.SerializedName;

/**
 * A budget the customer set for a spending category: its name and amount.
 */
public class BudgetDetailsItem {

    @SerializedName("budgetName")
    private String budgetName;

    @SerializedName("budgetAmount")
    private String budgetAmount;

    public String getBudgetName() {
        return budgetName;
    }

    public String getBudgetAmount() {
        return budgetAmount;
    }
}
