/*
 * A mutable holder of display strings: a caller sets each field and the preview reads them back
 * through the getters, with no formatting, parsing or checks here. Any field that is never set
 * stays null and is returned as null.
 */
package com.lorsatix.sg.solvaza.models.iwfunds.purchasepreview;

/**
 * The debiting side of a purchase as the preview shows it: amount, accounts and, for a regular
 * savings plan, its name, frequency and dates ("dd MMM yyyy").
 */
public class DebitInfoPreviewViewModel {

    private String currency;
    private String amount;
    /**
     * The debiting and operating accounts are two independent values; nothing here links or
     * compares them, so either may be set alone.
     */
    private String debitingAccount;
    private String operatingAccount;
    private String investmentId;
    private String planName;
    /**
     * The frequency and both dates are free text; nothing parses them, so a date in another format
     * is shown exactly as given.
     */
    private String frequency;
    private String startDate;
    private String endDate;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The amount as shown, with thousands separators (e.g. "1,250.00").
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDebitingAccount() {
        return debitingAccount;
    }

    public void setDebitingAccount(String debitingAccount) {
        this.debitingAccount = debitingAccount;
    }

    public String getOperatingAccount() {
        return operatingAccount;
    }

    public void setOperatingAccount(String operatingAccount) {
        this.operatingAccount = operatingAccount;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
