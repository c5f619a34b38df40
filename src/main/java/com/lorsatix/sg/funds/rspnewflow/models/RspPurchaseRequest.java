/*
 * Gson turns this object into the JSON body of a purchase that opens a plan, writing each field
 * under its SerializedName key. The class has only setters, so callers fill it before sending, and
 * a field never set stays null. The fund, the amount and the accounts are flat strings. The plan's
 * schedule is nested in SystematicInvestmentPlan under "systematicInvestmentPlan". Unlike
 * RspManageRequest, it carries no sysPlanId, and it names the frequency "frequencyType".
 */
package com.lorsatix.sg.funds.rspnewflow.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a fund purchase through a new regular savings plan.
 */
public class RspPurchaseRequest {

    @SerializedName("productCode")
    private String productCode;
    @SerializedName("fundName")
    private String fundName;
    @SerializedName("productCurrency")
    private String productCurrency;
    /**
     * A String, not a boolean, so Gson writes whatever text is set, quoted.
     */
    @SerializedName("riskAcknowledged")
    private String riskAcknowledged;
    @SerializedName("transactionType")
    private String transactionType;
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @SerializedName("purchaseType")
    private String purchaseType;
    /**
     * A flat string paired with transactionCurrency; unlike RspManageRequest, there is no nested
     * amount object.
     */
    @SerializedName("transactionAmount")
    private String transactionAmount;
    @SerializedName("isin")
    private String isin;
    /**
     * Stored apart from operatingAccount. Both keys go out, and nothing here keeps them equal.
     */
    @SerializedName("rspDebitingAccount")
    private String rspDebitingAccount;
    @SerializedName("operatingAccountCurrency")
    private String operatingAccountCurrency;
    @SerializedName("operatingAccount")
    private String operatingAccount;
    @SerializedName("investmentId")
    private String investmentId;
    @SerializedName("tradingAccountCode")
    private String tradingAccountCode;
    @SerializedName("distributionType")
    private String distributionType;
    /**
     * Null until set. The schedule fields exist only inside this object, so a request without it
     * sends no dates or frequency.
     */
    @SerializedName("systematicInvestmentPlan")
    private SystematicInvestmentPlan systematicInvestmentPlan;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public void setRiskAcknowledged(String riskAcknowledged) {
        this.riskAcknowledged = riskAcknowledged;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setRspDebitingAccount(String rspDebitingAccount) {
        this.rspDebitingAccount = rspDebitingAccount;
    }

    public void setOperatingAccountCurrency(String operatingAccountCurrency) {
        this.operatingAccountCurrency = operatingAccountCurrency;
    }

    public void setOperatingAccount(String operatingAccount) {
        this.operatingAccount = operatingAccount;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setTradingAccountCode(String tradingAccountCode) {
        this.tradingAccountCode = tradingAccountCode;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public void setSystematicInvestmentPlan(SystematicInvestmentPlan systematicInvestmentPlan) {
        this.systematicInvestmentPlan = systematicInvestmentPlan;
    }

    /**
     * When and how often the plan invests.
     */
    public static class SystematicInvestmentPlan {
        /**
         * A primitive int, so Gson writes it as a JSON number. It is never null: if setDayOfMonth
         * is not called, 0 is sent.
         */
        @SerializedName("dayOfMonth")
        private int dayOfMonth;
        /**
         * Start and end dates are plain strings; their format is left to the caller.
         */
        @SerializedName("startDate")
        private String startDate;
        @SerializedName("endDate")
        private String endDate;
        /**
         * RspManageRequest sends this value under "freqType".
         */
        @SerializedName("frequencyType")
        private String frequencyType;
        @SerializedName("planDescription")
        private String planDescription;

        /**
         * Nothing checks the range, so 0, 31 or a negative number is stored and sent as given.
         */
        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setFrequencyType(String frequencyType) {
            this.frequencyType = frequencyType;
        }

        public void setPlanDescription(String planDescription) {
            this.planDescription = planDescription;
        }
    }
}
