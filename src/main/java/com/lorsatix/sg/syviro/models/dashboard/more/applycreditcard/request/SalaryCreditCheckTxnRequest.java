package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the bank whether a salary crediting account's salary comes from the applicant's current
 * employer: the account and its product codes, the application type and the employer entered.
 */
public class SalaryCreditCheckTxnRequest {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("prodType")
    private String prodType;

    @SerializedName("applicationTypeInd")
    private String applicationTypeInd;

    @SerializedName("prodCode")
    private String prodCode;

    @SerializedName("subProdCode")
    private String subProdCode;

    @SerializedName("currentEmployer")
    private String currentEmployer;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setApplicationTypeInd(String applicationTypeInd) {
        this.applicationTypeInd = applicationTypeInd;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setSubProdCode(String subProdCode) {
        this.subProdCode = subProdCode;
    }

    public void setCurrentEmployer(String currentEmployer) {
        this.currentEmployer = currentEmployer;
    }
}
