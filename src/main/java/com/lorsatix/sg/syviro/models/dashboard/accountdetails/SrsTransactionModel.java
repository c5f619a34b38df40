/*
 * Plain row model that holds display strings for a transaction: date, currency text, label name
 * and code, header title and label amount. Values are stored exactly as given, with no formatting
 * or validation. The only behaviour is a debug log line written by the constructor.
 */
package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

import logging.Logger;

public class SrsTransactionModel {

    private String txnDate;
    private String currencyText;
    private String labelName;
    private String labelCode;
    private String headerTitle;
    private String labelAmount;

    public String getCurrencyText() {
        return currencyText;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getLabelAmount() {
        return labelAmount;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setCurrencyText(String currencyText) {
        this.currencyText = currencyText;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setLabelAmount(String labelAmount) {
        this.labelAmount = labelAmount;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    /**
     * Each construction writes one debug log entry through Logger.d, so creating many rows
     * produces one log line per row.
     */
    public SrsTransactionModel() {
        Logger.d("TransactionsMonthModel");
    }


}
