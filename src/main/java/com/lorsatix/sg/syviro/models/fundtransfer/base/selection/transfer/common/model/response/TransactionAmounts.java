/*
 * Wraps the one amount of a transfer in its debit currency, filled by Gson from its JSON key or
 * set by code, and carried inside TransactionDetails' Parcel as a single string.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The amounts a transfer moved.
 */
public class TransactionAmounts implements Parcelable {

    /**
     * Kept as the server's text, so formatting it and parsing it to a number are left to callers.
     */
    @SerializedName("transferAmountInDebitCurrency")
    private String transferAmountInDebitCurrency;

    public TransactionAmounts() {
    }

    /**
     * Reads the one string writeToParcel writes; any field added must be written and read at the
     * same position.
     */
    protected TransactionAmounts(Parcel in) {
        transferAmountInDebitCurrency = in.readString();
    }

    public String getTransferAmountInDebitCurrency() {
        return transferAmountInDebitCurrency;
    }

    public void setTransferAmountInDebitCurrency(String transferAmountInDebitCurrency) {
        this.transferAmountInDebitCurrency = transferAmountInDebitCurrency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transferAmountInDebitCurrency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionAmounts> CREATOR = new Creator<TransactionAmounts>() {
        @Override
        public TransactionAmounts createFromParcel(Parcel in) {
            return new TransactionAmounts(in);
        }

        @Override
        public TransactionAmounts[] newArray(int size) {
            return new TransactionAmounts[size];
        }
    };
}
