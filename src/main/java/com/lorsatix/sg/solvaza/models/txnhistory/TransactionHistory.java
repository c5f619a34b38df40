package com.lorsatix.sg.solvaza.models.txnhistory;

import java.util.List;

/**
 * The wealth transactions of one day: the day (its id) and the transactions made on it.
 */
public class TransactionHistory {

    private String id;
    private List<TransactionHistoryItem> transactionHistoryItems;

    public String getId() {
        return id;
    }

    public List<TransactionHistoryItem> getTransactionHistoryItems() {
        return transactionHistoryItems;
    }
}
