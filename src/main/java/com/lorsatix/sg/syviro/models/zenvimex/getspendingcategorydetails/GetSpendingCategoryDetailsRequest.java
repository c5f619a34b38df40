package com.lorsatix.sg.syviro.models.zenvimex.getspendingcategorydetails;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for one spending category's transactions in a month: the category (a child category when
 * isChildCategory), the month's first day ("01/MM/yyyy") or its name and year ("December",
 * "2026"), the account (empty for all) and whether money in is shown (showAll) rather than money
 * out.
 */
public class GetSpendingCategoryDetailsRequest {

    @SerializedName("serviceName")
    private String serviceName;

    @SerializedName("moneyIn")
    private final boolean showAll;

    @SerializedName("monthStartDate")
    private final String monthStartDate;

    @SerializedName("categoryId")
    private final String categoryId;

    @SerializedName("isChildCategory")
    private final boolean isChildCategory;

    @SerializedName("month")
    private final String month;

    @SerializedName("year")
    private final String year;

    @SerializedName("accountId")
    private final String accountId;

    @SerializedName("filterParentCategory")
    private String filterParentCategory;

    public GetSpendingCategoryDetailsRequest(boolean showAll, String monthStartDate, String categoryId, String month,
            String year, String accountId) {
        this(showAll, monthStartDate, categoryId, false, month, year, accountId);
    }

    public GetSpendingCategoryDetailsRequest(boolean showAll, String monthStartDate, String categoryId,
            boolean isChildCategory, String month, String year, String accountId) {
        this.showAll = showAll;
        this.monthStartDate = monthStartDate;
        this.categoryId = categoryId;
        this.isChildCategory = isChildCategory;
        this.month = month;
        this.year = year;
        this.accountId = accountId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setFilterParentCategory(String filterParentCategory) {
        this.filterParentCategory = filterParentCategory;
    }
}
