/*
 * Holds one bill row as plain mutable strings plus a selection flag, read and written through
 * paired accessors that do no checks, so a null or any text passes through unchanged.
 * PayBillsReviewFragment reads the biller name, reference, amount, account name and formatted
 * number from each instance to build its review rows and total.
 */
package com.lorsatix.paybills.ui.billers;

/**
 * A bill on the pay-bills list: the biller and reference, the amount to pay and when
 * ("Immediate" or a "dd MMM yyyy" date), the account it is paid from (as shown, as the bank takes
 * it, its name, type and currency), and whether it is picked to be paid.
 */
public class PayBillsModel {

    private String billerName;
    private String billCorpCode;
    private String billCorpShortName;
    private String billReferenceNumber;
    /**
     * Kept as text, not a number. The review fragment turns it into a BigDecimal through
     * PayBillsUtils.toPlainAmount, and a value that then fails to parse adds nothing to the total.
     */
    private String amount;
    private String date;
    private String transferDate;
    /**
     * Shown after the account name on the review row, for example "Savings 123-45678-9".
     */
    private String formattedNumber;
    private String unformattedNumber;
    private String accountName;
    private String acctType;
    private String currency;
    /**
     * False for a new instance until setSelected(true) is called.
     */
    private boolean selected;

    public String getBillerName() {
        return billerName;
    }

    /**
     * Stores the value as given, with no trimming and no null check; the same holds for every
     * setter here.
     */
    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillCorpCode() {
        return billCorpCode;
    }

    public void setBillCorpCode(String billCorpCode) {
        this.billCorpCode = billCorpCode;
    }

    public String getBillCorpShortName() {
        return billCorpShortName;
    }

    public void setBillCorpShortName(String billCorpShortName) {
        this.billCorpShortName = billCorpShortName;
    }

    public String getBillReferenceNumber() {
        return billReferenceNumber;
    }

    public void setBillReferenceNumber(String billReferenceNumber) {
        this.billReferenceNumber = billReferenceNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getFormattedNumber() {
        return formattedNumber;
    }

    public void setFormattedNumber(String formattedNumber) {
        this.formattedNumber = formattedNumber;
    }

    public String getUnformattedNumber() {
        return unformattedNumber;
    }

    public void setUnformattedNumber(String unformattedNumber) {
        this.unformattedNumber = unformattedNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
