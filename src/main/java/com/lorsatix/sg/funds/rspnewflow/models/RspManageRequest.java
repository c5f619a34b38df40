/*
 * Gson turns this object into the JSON body of a plan change, writing each field under its
 * SerializedName key. The class has only setters, so callers fill it one field at a time before
 * sending; a field never set stays null. Many keys match RspFundModel's, but some differ. The
 * frequency goes out as "freqType" instead of "frequencyType", and there is "rspName" instead of
 * "planDescription". The amount can appear twice: as the flat "transactionAmount" string with
 * "transactionCurrency", and as the nested "amount" object.
 */
package com.lorsatix.sg.funds.rspnewflow.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a change to (or deletion of) a regular savings plan.
 */
public class RspManageRequest {

    /**
     * The same key that RspFundModel reads a plan's sysPlanId from.
     */
    @SerializedName("sysPlanId")
    private String sysPlanId;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("isin")
    private String isin;
    @SerializedName("fundName")
    private String fundName;
    @SerializedName("productCurrency")
    private String productCurrency;
    /**
     * A String, not a boolean, so Gson writes whatever text is set, quoted.
     */
    @SerializedName("riskAcknowledged")
    private String riskAcknowledged;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("distributionType")
    private String distributionType;
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    /**
     * RspFundModel reads this key as a nested object, but here it is a plain string, so the two
     * shapes cannot be passed directly from one to the other.
     */
    @SerializedName("transactionAmount")
    private String transactionAmount;
    @SerializedName("operatingAccountCurrency")
    private String operatingAccountCurrency;
    @SerializedName("operatingAccount")
    private String operatingAccount;
    /**
     * Dates are plain strings; this class neither checks nor formats them.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("rspName")
    private String rspName;
    @SerializedName("dayOfMonth")
    private String dayOfMonth;
    /**
     * The key is "freqType", while RspFundModel and RspPurchaseRequest use "frequencyType".
     */
    @SerializedName("freqType")
    private String freqType;
    @SerializedName("tradingAccountCode")
    private String tradingAccountCode;
    @SerializedName("investmentId")
    private String investmentId;
    /**
     * A nested currency and balance object under "amount". It is separate from the flat
     * transactionAmount and transactionCurrency pair, and both go out if both are set.
     */
    @SerializedName("amount")
    private TransactionAmount amount;

    public void setSysPlanId(String sysPlanId) {
        this.sysPlanId = sysPlanId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setIsin(String isin) {
        this.isin = isin;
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

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setOperatingAccountCurrency(String operatingAccountCurrency) {
        this.operatingAccountCurrency = operatingAccountCurrency;
    }

    public void setOperatingAccount(String operatingAccount) {
        this.operatingAccount = operatingAccount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRspName(String rspName) {
        this.rspName = rspName;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setFreqType(String freqType) {
        this.freqType = freqType;
    }

    public void setTradingAccountCode(String tradingAccountCode) {
        this.tradingAccountCode = tradingAccountCode;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setAmount(TransactionAmount amount) {
        this.amount = amount;
    }

    /**
     * The amount invested each time, in its currency.
     */
    public static class TransactionAmount {
        /**
         * Mirrors RspFundModel.TransactionAmount, with the same keys, but has setters instead of
         * getters.
         */
        @SerializedName("currency")
        private String currency;
        /**
         * A string, so the amount is sent exactly as the caller's text, with no numeric formatting
         * or rounding here.
         */
        @SerializedName("balance")
        private String balance;

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
