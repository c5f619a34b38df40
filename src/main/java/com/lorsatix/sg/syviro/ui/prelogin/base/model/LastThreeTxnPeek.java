package com.lorsatix.sg.syviro.ui.prelogin.base.model;

import java.util.List;

/**
 * The last three transactions shown in the pre-login peek.
 */
public class LastThreeTxnPeek {

    private List<TxnHistory> txnHistory;

    public List<TxnHistory> getTxnHistory() {
        return txnHistory;
    }

    public void setTxnHistory(List<TxnHistory> txnHistory) {
        this.txnHistory = txnHistory;
    }
}
