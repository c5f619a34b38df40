/*
 * The body of an FX rate submission, which Gson turns into JSON with nested objects for the credit
 * side, debit side and transaction details, plus the transfer type, requested creation date and
 * description. A caller builds the three nested objects, then sets them here. The setters only
 * assign, so anything left unset stays null, and Gson by default omits null fields from the JSON.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * FX rate submit request as the bank server sends or receives it.
 */
public class FXRateSubmitRequest {
    @SerializedName("intraBankTransferType")
    public String intraBankTransferType;

    /**
     * The object is held by reference, so changing it after setting it also changes what gets
     * serialized.
     */
    @SerializedName("fxCreditDetails")
    public FXCreditDetails fxCreditDetails;

    @SerializedName("fxDebitDetails")
    public FXDebitDetails fxDebitDetails;

    @SerializedName("fxTransactionDetails")
    public FXTransactionDetails fxTransactionDetails;

    /**
     * Sent exactly as given; no date format is applied or checked here.
     */
    @SerializedName("requestedCreationDate")
    public String requestedCreationDate;

    @SerializedName("transferDescription")
    public String transferDescription;

    public String getIntraBankTransferType() {
        return intraBankTransferType;
    }

    public void setIntraBankTransferType(String intraBankTransferType) {
        this.intraBankTransferType = intraBankTransferType;
    }

    public FXCreditDetails getFxCreditDetails() {
        return fxCreditDetails;
    }

    public void setFxCreditDetails(FXCreditDetails fxCreditDetails) {
        this.fxCreditDetails = fxCreditDetails;
    }

    public FXDebitDetails getFxDebitDetails() {
        return fxDebitDetails;
    }

    public void setFxDebitDetails(FXDebitDetails fxDebitDetails) {
        this.fxDebitDetails = fxDebitDetails;
    }

    public FXTransactionDetails getFxTransactionDetails() {
        return fxTransactionDetails;
    }

    public void setFxTransactionDetails(FXTransactionDetails fxTransactionDetails) {
        this.fxTransactionDetails = fxTransactionDetails;
    }

    public String getRequestedCreationDate() {
        return requestedCreationDate;
    }

    public void setRequestedCreationDate(String requestedCreationDate) {
        this.requestedCreationDate = requestedCreationDate;
    }

    public String getTransferDescription() {
        return transferDescription;
    }

    public void setTransferDescription(String transferDescription) {
        this.transferDescription = transferDescription;
    }
}
