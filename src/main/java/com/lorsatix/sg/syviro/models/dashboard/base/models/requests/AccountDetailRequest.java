/*
 * Describes a request for account details: six string parameters set by the caller, plus the fixed
 * service identifier returned by setServiceID. Each parameter carries the same name for Gson JSON
 * output and for the RequestParam annotation. Callers fill the fields they need through the
 * setters before the request is used; unset fields stay null. Despite its name, setServiceID takes
 * no argument and assigns nothing; it only returns a constant.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

import core.RequestParam;

public class AccountDetailRequest extends ServiceRequest {
    @SerializedName("accountSysgenId")
    @Expose
    @RequestParam(paramName = "accountSysgenId")
    private String accountSysgenId;
    @SerializedName("productCode")
    @Expose
    @RequestParam(paramName = "productCode")
    private String productCode;
    @SerializedName("statementMonth")
    @Expose
    @RequestParam(paramName = "statementMonth")
    private String statementMonth;
    @SerializedName("subLoan")
    @Expose
    @RequestParam(paramName = "subLoan")
    private String subLoan;
    @SerializedName("transactionType")
    @Expose
    @RequestParam(paramName = "transactionType")
    private String transactionType;
    @SerializedName("walletCcy")
    @Expose
    @RequestParam(paramName = "walletCcy")
    private String walletCcy;

    public String getAccountSysgenId() {
        return this.accountSysgenId;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getStatementMonth() {
        return this.statementMonth;
    }

    public String getSubLoan() {
        return this.subLoan;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public String getWalletCcy() {
        return this.walletCcy;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Returns the constant GetAccDetails on every call and reads no field, so the identifier does
     * not change with productCode, transactionType or any other parameter.
     */
    @Override
    public String setServiceID() {
        return "GetAccDetails";
    }

    public void setStatementMonth(String statementMonth) {
        this.statementMonth = statementMonth;
    }

    public void setSubLoan(String subLoan) {
        this.subLoan = subLoan;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setWalletCcy(String walletCcy) {
        this.walletCcy = walletCcy;
    }
}
