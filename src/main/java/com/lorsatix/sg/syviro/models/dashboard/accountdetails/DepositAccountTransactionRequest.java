/*
 * Plain parameter holder for a deposit account transaction query. Each field carries a
 * @RequestParam whose paramName matches the field name, and the getters and setters pass values
 * through unchanged. Fields left unset stay null.
 */
package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

import core.RequestParam;

public class DepositAccountTransactionRequest {

    @RequestParam(paramName = "globalAccountId")
    private String globalAccountId;
    @RequestParam(paramName = "transactionStatus")
    private String transactionStatus;
    /**
     * The all-lower-case spelling here differs from the "previousCursor" key in
     * DepositAccountTransactionHistory.PageInfo; changing either name changes what is sent or
     * read.
     */
    @RequestParam(paramName = "previouscursor")
    private String previouscursor;
    @RequestParam(paramName = "productCode")
    private String productCode;
    @RequestParam(paramName = "currencyWallet")
    private String currencyWallet;
    /**
     * countPerPage is a String while maxRecords below is an Integer, so a page size must be turned
     * into text before it goes to setCountPerPage.
     */
    @RequestParam(paramName = "countPerPage")
    private String countPerPage;
    @RequestParam(paramName = "maxRecords")
    private Integer maxRecords;

    public String getCountPerPage() {
        return countPerPage;
    }

    public String getCurrencyWallet() {
        return currencyWallet;
    }

    public String getGlobalAccountId() {
        return globalAccountId;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public String getPreviouscursor() {
        return previouscursor;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setCountPerPage(String countPerPage) {
        this.countPerPage = countPerPage;
    }

    public void setCurrencyWallet(String currencyWallet) {
        this.currencyWallet = currencyWallet;
    }

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public void setPreviouscursor(String previouscursor) {
        this.previouscursor = previouscursor;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
