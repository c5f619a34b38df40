package com.lorsatix.estatementenrolment.models;

import com.google.gson.annotations.SerializedName;

/**
 * A deposit account whose statements the customer may enrol for: the ids its address and
 * enrolment are looked up by.
 */
public class PrintStatementAccounts {

    @SerializedName("accountID")
    private String accountID;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("unFormatAccountNumber")
    private String unFormatAccountNumber;

    public String getAccountID() {
        return accountID;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getUnFormatAccountNumber() {
        return unFormatAccountNumber;
    }
}
