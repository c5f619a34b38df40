package com.lorsatix.sg.syviro.ui.prelogin.base.model;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The last three transactions shown in the pre-login peek.
 */
public class LastThreeTxnPeek extends BaseResponse {

    private List<TxnHistory> txnHistory;

    public List<TxnHistory> getTxnHistory() {
        return txnHistory;
    }

    public void setTxnHistory(List<TxnHistory> txnHistory) {
        this.txnHistory = txnHistory;
    }
}
