/*
 * Holds one currency wallet with a public getter and setter for every field, so code can build or
 * adjust a wallet as well as read one. Each value is text, and the balance is kept twice: once as
 * sent and once formatted for display.
 */
package com.lorsatix.sg.solvaza.models.portfolio;

import com.google.gson.annotations.SerializedName;

/**
 * One currency wallet of a multi-currency account in a portfolio, with its ledger balance.
 */
public class Wallet {

    @SerializedName("ccyCode")
    private String ccyCode;

    /**
     * Raw ledger balance; ledgerBalAmtF holds the display form. Setting one does not update the
     * other, so a change to the balance needs both setters.
     */
    @SerializedName("ledgerBalAmt")
    private String ledgerBalAmt;

    @SerializedName("ledgerBalAmtF")
    private String ledgerBalAmtF;

    @SerializedName("mcsaAccountId")
    private String mcsaAccountId;

    @SerializedName("mcsaAccountSysgenId")
    private String mcsaAccountSysgenId;

    public String getCcyCode() {
        return ccyCode;
    }

    public void setCcyCode(String ccyCode) {
        this.ccyCode = ccyCode;
    }

    public String getLedgerBalAmt() {
        return ledgerBalAmt;
    }

    public void setLedgerBalAmt(String ledgerBalAmt) {
        this.ledgerBalAmt = ledgerBalAmt;
    }

    /**
     * The ledger balance formatted for display.
     */
    public String getLedgerBalAmtF() {
        return ledgerBalAmtF;
    }

    public void setLedgerBalAmtF(String ledgerBalAmtF) {
        this.ledgerBalAmtF = ledgerBalAmtF;
    }

    public String getMcsaAccountId() {
        return mcsaAccountId;
    }

    public void setMcsaAccountId(String mcsaAccountId) {
        this.mcsaAccountId = mcsaAccountId;
    }

    public String getMcsaAccountSysgenId() {
        return mcsaAccountSysgenId;
    }

    public void setMcsaAccountSysgenId(String mcsaAccountSysgenId) {
        this.mcsaAccountSysgenId = mcsaAccountSysgenId;
    }
}
