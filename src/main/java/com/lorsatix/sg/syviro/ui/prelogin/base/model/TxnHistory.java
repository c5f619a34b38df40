package com.lorsatix.sg.syviro.ui.prelogin.base.model;

/**
 * One row of the pre-login transaction peek. The side that does not apply holds "0".
 */
public class TxnHistory {

    private String tranCodeDesc;
    private String txnDate;
    private String creditAmt;
    private String debitAmt;

    public String getTranCodeDesc() {
        return tranCodeDesc;
    }

    public void setTranCodeDesc(String tranCodeDesc) {
        this.tranCodeDesc = tranCodeDesc;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getCreditAmt() {
        return creditAmt;
    }

    public void setCreditAmt(String creditAmt) {
        this.creditAmt = creditAmt;
    }

    public String getDebitAmt() {
        return debitAmt;
    }

    public void setDebitAmt(String debitAmt) {
        this.debitAmt = debitAmt;
    }
}
