package com.lorsatix.sg.syviro.models.zenvimex.getfinances;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A month's spending on one child category of a spending category shown in Your Money: the child's
 * id and name and the amount spent ("childCatExpenseAmt", e.g. "86.40", and as shown, "86.40" with
 * thousands separators).
 */
public class ParentChildDetailsItem implements Serializable {

    /** The category of Your Money whose breakdown this child is of. */
    @SerializedName("parentCategory")
    private String parentCategory;

    @SerializedName("childCategory")
    private String childCategory;

    @SerializedName("childCategoryName")
    private String childCategoryName;

    @SerializedName("childCatExpenseAmt")
    private String childCatExpenseAmt;

    @SerializedName("childCatExpenseAmtDisplay")
    private String childCatExpenseAmtDisplay;

    public ParentChildDetailsItem(String childCategoryName, String childCatExpenseAmtDisplay, String childCatExpenseAmt) {
        this.childCategoryName = childCategoryName;
        this.childCatExpenseAmtDisplay = childCatExpenseAmtDisplay;
        this.childCatExpenseAmt = childCatExpenseAmt;
    }

    public String getParentCategory() {
        return parentCategory;
    }

    public String getChildCategory() {
        return childCategory;
    }

    public String getChildCategoryName() {
        return childCategoryName;
    }

    public String getChildCatExpenseAmtDisplay() {
        return childCatExpenseAmtDisplay;
    }

    public void setChildCatExpenseAmt(String childCatExpenseAmt) {
        this.childCatExpenseAmt = childCatExpenseAmt;
    }

    public void setChildCatExpenseAmtDisplay(String childCatExpenseAmtDisplay) {
        this.childCatExpenseAmtDisplay = childCatExpenseAmtDisplay;
    }
}
