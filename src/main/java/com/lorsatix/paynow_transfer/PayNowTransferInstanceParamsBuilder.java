package com.lorsatix.paynow_transfer;

import com.lorsatix.paynow_transfer.models.Account;
import com.lorsatix.paynow_transfer.models.LimitsUIModel;
import com.lorsatix.paynow_transfer.models.PayeeDetRecUIModel;

import java.util.ArrayList;

import app.payment.PayeeTransferType;
import app.payment.ProxyType;

/**
 * Collects what a PayNow transfer screen is started with: the proxy type and value, the action,
 * the source accounts, and the limits and payee details once they are fetched.
 */
public class PayNowTransferInstanceParamsBuilder {

    private ProxyType transferType;
    private PayeeTransferType actionType;
    private ArrayList<Account> accounts;
    private LimitsUIModel limitsUIModel;
    private PayeeDetRecUIModel payeeDetRecUIModel;
    private String payeeId;
    private String payeeProxyValue;

    public ProxyType getTransferType() {
        return transferType;
    }

    public PayNowTransferInstanceParamsBuilder setTransferType(ProxyType transferType) {
        this.transferType = transferType;
        return this;
    }

    public PayeeTransferType getActionType() {
        return actionType;
    }

    public PayNowTransferInstanceParamsBuilder setActionType(PayeeTransferType actionType) {
        this.actionType = actionType;
        return this;
    }

    public ArrayList<Account> getAccounts() {
        return accounts;
    }

    public PayNowTransferInstanceParamsBuilder setAccounts(ArrayList<Account> accounts) {
        this.accounts = accounts;
        return this;
    }

    public LimitsUIModel getLimitsUIModel() {
        return limitsUIModel;
    }

    public PayNowTransferInstanceParamsBuilder setLimitsUIModel(LimitsUIModel limitsUIModel) {
        this.limitsUIModel = limitsUIModel;
        return this;
    }

    public PayeeDetRecUIModel getPayeeDetRecUIModel() {
        return payeeDetRecUIModel;
    }

    public PayNowTransferInstanceParamsBuilder setPayeeDetRecUIModel(PayeeDetRecUIModel payeeDetRecUIModel) {
        this.payeeDetRecUIModel = payeeDetRecUIModel;
        return this;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeProxyValue() {
        return payeeProxyValue;
    }
}
