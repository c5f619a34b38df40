/*
 * Gson fills each field from the JSON key named in its SerializedName, and callers only read the
 * values back, since the class has no setters. A key missing from the answer leaves its field
 * null. Amounts, dates and the day of month all stay strings, so any parsing or formatting is left
 * to callers. RspListResponse holds a list of these, one per plan.
 */
package com.lorsatix.sg.funds.rspnewflow.models;

import com.google.gson.annotations.SerializedName;

/**
 * One regular savings plan of the customer, as the inquiry returns it.
 */
public class RspFundModel {

    @SerializedName("sysPlanId")
    private String sysPlanId;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("isin")
    private String isin;
    @SerializedName("status")
    private String status;
    @SerializedName("productCurrency")
    private String productCurrency;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("distributionType")
    private String distributionType;
    /**
     * A nested object, not a flat value, under the same key that RspManageRequest sends as a plain
     * string. It is null when the key is absent, so callers must check it before reading its
     * currency or balance.
     */
    @SerializedName("transactionAmount")
    private TransactionAmount transactionAmount;
    @SerializedName("operatingAccountCurrency")
    private String operatingAccountCurrency;
    @SerializedName("operatingAccount")
    private String operatingAccount;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("planDescription")
    private String planDescription;
    /**
     * A string here, while RspPurchaseRequest sends dayOfMonth as an int, so moving the value
     * between them needs a conversion.
     */
    @SerializedName("dayOfMonth")
    private String dayOfMonth;
    /**
     * RspManageRequest sends this value under "freqType", not "frequencyType".
     */
    @SerializedName("frequencyType")
    private String frequencyType;
    @SerializedName("investmentId")
    private String investmentId;

    public String getSysPlanId() {
        return sysPlanId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getIsin() {
        return isin;
    }

    /**
     * "active" for a running plan.
     */
    public String getStatus() {
        return status;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public TransactionAmount getTransactionAmount() {
        return transactionAmount;
    }

    public String getOperatingAccountCurrency() {
        return operatingAccountCurrency;
    }

    public String getOperatingAccount() {
        return operatingAccount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    /**
     * The amount invested each time, in its currency.
     */
    public static class TransactionAmount {
        /**
         * Uses the same keys as RspManageRequest.TransactionAmount, but this copy can only be
         * read.
         */
        @SerializedName("currency")
        private String currency;
        @SerializedName("balance")
        private String balance;

        public String getCurrency() {
            return currency;
        }

        public String getBalance() {
            return balance;
        }
    }
}
