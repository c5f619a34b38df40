/*
 * Builds the request body for an application's settlement details: callers fill it through setters
 * only, and Gson writes each field under its @SerializedName key. Nothing here checks the values
 * or ties fields together, so the caller decides which accounts, ATM card details and bank/account
 * pairs to set. A field never set stays null, and a default Gson leaves null fields out of the
 * JSON.
 */
package com.lorsatix.sg.syviro.models.evravan.request;

import com.google.gson.annotations.SerializedName;

/**
 * The settlement details of an Evravan account application: the settlement account (or
 * multi-currency account), the ATM card, and the CPF, SRS and EPS accounts.
 */
public class EvravanSettlementDetailsRequest {

    /**
     * Per the class comment the multi-currency account stands in for the settlement account in
     * siAddrAcctNum, yet this class lets both be set.
     */
    @SerializedName("siMcaAcctNum")
    private String siMcaAcctNum;

    @SerializedName("siAddrAcctNum")
    private String siAddrAcctNum;

    @SerializedName("siAtmCardNum")
    private String siAtmCardNum;

    /**
     * The link and new flags are free text, and nothing here stops both or neither from being set.
     */
    @SerializedName("siAtmLinkFlag")
    private String siAtmLinkFlag;

    @SerializedName("siAtmNewFlag")
    private String siAtmNewFlag;

    /**
     * EPS, CPF and SRS each take a bank code and an account number as a pair; the class does not
     * check that one comes with the other.
     */
    @SerializedName("epsBankCode")
    private String epsBankCode;

    @SerializedName("epsAccountNumber")
    private String epsAccountNumber;

    @SerializedName("cpfBankCode")
    private String cpfBankCode;

    @SerializedName("cpfAccountNumber")
    private String cpfAccountNumber;

    @SerializedName("srsBankCode")
    private String srsBankCode;

    @SerializedName("srsAccountNumber")
    private String srsAccountNumber;

    /**
     * Sent as given; no allowed values are enforced here.
     */
    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("signatureIndicator")
    private String signatureIndicator;

    public void setSiMcaAcctNum(String siMcaAcctNum) {
        this.siMcaAcctNum = siMcaAcctNum;
    }

    public void setSiAddrAcctNum(String siAddrAcctNum) {
        this.siAddrAcctNum = siAddrAcctNum;
    }

    public void setSiAtmCardNum(String siAtmCardNum) {
        this.siAtmCardNum = siAtmCardNum;
    }

    public void setSiAtmLinkFlag(String siAtmLinkFlag) {
        this.siAtmLinkFlag = siAtmLinkFlag;
    }

    public void setSiAtmNewFlag(String siAtmNewFlag) {
        this.siAtmNewFlag = siAtmNewFlag;
    }

    public void setEpsBankCode(String epsBankCode) {
        this.epsBankCode = epsBankCode;
    }

    public void setEpsAccountNumber(String epsAccountNumber) {
        this.epsAccountNumber = epsAccountNumber;
    }

    public void setCpfBankCode(String cpfBankCode) {
        this.cpfBankCode = cpfBankCode;
    }

    public void setCpfAccountNumber(String cpfAccountNumber) {
        this.cpfAccountNumber = cpfAccountNumber;
    }

    public void setSrsBankCode(String srsBankCode) {
        this.srsBankCode = srsBankCode;
    }

    public void setSrsAccountNumber(String srsAccountNumber) {
        this.srsAccountNumber = srsAccountNumber;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSignatureIndicator(String signatureIndicator) {
        this.signatureIndicator = signatureIndicator;
    }
}
