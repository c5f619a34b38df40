/*
 * Serves two roles in one type. As a transaction row, its label and value strings come from the
 * server and have getters only. As a header row, the list code builds it with setDateHeader and
 * setViewType. getViewType tells BaseListAdapter which row to draw, and lastItem, set from
 * outside, marks a day's final transaction.
 */
package com.lorsatix.sg.solvaza.models.txnhistory;

import adapters.BaseListAdapter;

/**
 * One wealth transaction as the server sends it (each value with its display label), or, in the
 * adapter's list, the date header row before a day's transactions.
 */
public class TransactionHistoryItem implements BaseListAdapter.ViewTypeItem {

    /**
     * Server fields. Most values pair a Label field with the value, credit, debit and settlement
     * amounts also carry their currency, and description has no label.
     */
    private String description;
    private String creditAmtLabel;
    private String creditAmt;
    private String creditAmtCcy;
    private String debitAmtLabel;
    private String debitAmt;
    private String debitAmtCcy;
    private String balanceLabel;
    private String balance;
    private String tranTypeLabel;
    private String tranType;
    private String quantityLabel;
    private String quantity;
    private String notionalAmtLabel;
    private String notionalAmt;
    private String mktPriceLabel;
    private String mktPrice;
    private String settlementAmtLabel;
    private String settlementAmt;
    private String settlementAmtCcy;
    private String valueDateLabel;
    private String valueDate;
    private String refNumberLabel;
    private String refNumber;

    /** The day shown by a header row. */
    private String dateHeader;
    /** 0 for a header row, 1 for a transaction row. */
    private int viewType;
    /** Whether this is the last transaction of its day. */
    private boolean lastItem;

    /**
     * Getters return the server's text unchanged; no amount, quantity or date is parsed here.
     */
    public String getDescription() {
        return description;
    }

    public String getCreditAmtLabel() {
        return creditAmtLabel;
    }

    public String getCreditAmt() {
        return creditAmt;
    }

    public String getCreditAmtCcy() {
        return creditAmtCcy;
    }

    public String getDebitAmtLabel() {
        return debitAmtLabel;
    }

    public String getDebitAmt() {
        return debitAmt;
    }

    public String getDebitAmtCcy() {
        return debitAmtCcy;
    }

    public String getBalanceLabel() {
        return balanceLabel;
    }

    public String getBalance() {
        return balance;
    }

    public String getTranTypeLabel() {
        return tranTypeLabel;
    }

    public String getTranType() {
        return tranType;
    }

    public String getQuantityLabel() {
        return quantityLabel;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getNotionalAmtLabel() {
        return notionalAmtLabel;
    }

    public String getNotionalAmt() {
        return notionalAmt;
    }

    public String getMktPriceLabel() {
        return mktPriceLabel;
    }

    public String getMktPrice() {
        return mktPrice;
    }

    public String getSettlementAmtLabel() {
        return settlementAmtLabel;
    }

    public String getSettlementAmt() {
        return settlementAmt;
    }

    public String getSettlementAmtCcy() {
        return settlementAmtCcy;
    }

    public String getValueDateLabel() {
        return valueDateLabel;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getRefNumberLabel() {
        return refNumberLabel;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getDateHeader() {
        return dateHeader;
    }

    /**
     * Meant for header rows; on a transaction row it stays null unless set.
     */
    public void setDateHeader(String dateHeader) {
        this.dateHeader = dateHeader;
    }

    /**
     * An int field starts at 0, the header value, so an item never given setViewType(1) reports
     * itself to the adapter as a header row.
     */
    @Override
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    /**
     * Defaults to false, so only an item marked through this setter counts as its day's last.
     */
    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
