package com.lorsatix.paybills.ui.billers;

import com.google.gson.annotations.SerializedName;

/**
 * One bill due, as the biller list sends it: the biller, the customer's reference with it, the
 * amount and due date, and the account the bill is set to be paid from (a card's or a checking
 * account's number, as shown and as the bank takes it).
 */
public class PayBillsBiller {

    @SerializedName("billerName")
    private String billerName;
    @SerializedName("billCorpCode")
    private String billCorpCode;
    @SerializedName("billCorpSname")
    private String billCorpSname;
    @SerializedName("billerReference")
    private String billerReference;
    @SerializedName("amount")
    private String amount;
    @SerializedName("date")
    private String date;
    @SerializedName("accountType")
    private String accountType;
    @SerializedName("acctType")
    private String acctType;
    @SerializedName("cardFormatted")
    private String cardFormatted;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("acnoFormatted")
    private String acnoFormatted;
    @SerializedName("accountNo")
    private String accountNo;

    /**
     * True when the bill lacks what a payment needs: its biller, reference or account type.
     */
    public boolean checkNull() {
        return billerName == null || billCorpCode == null || billerReference == null || accountType == null;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillCorpCode() {
        return billCorpCode;
    }

    public String getBillCorpSname() {
        return billCorpSname;
    }

    public String getBillerReference() {
        return billerReference;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAcctType() {
        return acctType;
    }

    public String getCardFormatted() {
        return cardFormatted;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAcnoFormatted() {
        return acnoFormatted;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
