package com.lorsatix.sg.syviro.models.zenvimex.getfinances;

import com.google.gson.annotations.SerializedName;

/**
 * One spending category's share of a month's money out: its name and id, the amount spent and
 * the percentage of the month's total (e.g. "42.5%").
 */
public class ExpensesByCategoryItem {

    @SerializedName("categoryID")
    private String categoryID;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("amount")
    private String amount;

    @SerializedName("percentage")
    private String percentage;

    /** The amount spent, plain (e.g. "1200.00"). */
    @SerializedName("expenseAmount")
    private String expenseAmount;

    /** The amount spent as shown (e.g. "1,200.00"). */
    @SerializedName("expenseAmountDisplay")
    private String expenseAmountDisplay;

    public String getExpenseAmount() {
        return expenseAmount;
    }

    public String getExpenseAmountDisplay() {
        return expenseAmountDisplay;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAmount() {
        return amount;
    }

    public String getPercentage() {
        return percentage;
    }
}
