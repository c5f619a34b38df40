/*
 * Gives the details of a completed transfer, filled by Gson from four JSON keys and carried across
 * a Parcel, with its two nested objects written through their own Parcel code. writeToParcel and
 * the Parcel constructor must keep the same order: accounts, amounts, status, status code. Setters
 * let code build or change an instance after parsing.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.TransactionAmounts;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.TransactionAccounts;

/**
 * A completed transfer as the bank's server reports it: the accounts' balances after it, the
 * amounts moved and its status.
 */
public class TransactionDetails implements Parcelable {

    @SerializedName("transactionAccounts")
    private TransactionAccounts transactionAccounts;
    @SerializedName("transactionAmounts")
    private TransactionAmounts transactionAmounts;
    /**
     * The status text and its code come from separate keys and stay separate strings; this class
     * checks neither.
     */
    @SerializedName("transactionStatus")
    private String transactionStatus;
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;

    public TransactionDetails() {
    }

    protected TransactionDetails(Parcel in) {
        // readParcelable uses the nested class's loader to find the CREATOR named by the class
        // name that writeParcelable stored; a nested object written as null is read back as null.
        transactionAccounts = in.readParcelable(TransactionAccounts.class.getClassLoader());
        transactionAmounts = in.readParcelable(TransactionAmounts.class.getClassLoader());
        transactionStatus = in.readString();
        transactionStatusCode = in.readString();
    }

    public TransactionAccounts getTransactionAccounts() {
        return transactionAccounts;
    }

    public void setTransactionAccounts(TransactionAccounts transactionAccounts) {
        this.transactionAccounts = transactionAccounts;
    }

    public TransactionAmounts getTransactionAmounts() {
        return transactionAmounts;
    }

    public void setTransactionAmounts(TransactionAmounts transactionAmounts) {
        this.transactionAmounts = transactionAmounts;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags on, so the nested objects are written in the same write
        // context.
        dest.writeParcelable(transactionAccounts, flags);
        dest.writeParcelable(transactionAmounts, flags);
        dest.writeString(transactionStatus);
        dest.writeString(transactionStatusCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared after the members, but as a static field it is set when the class is initialised,
     * before any Parcel is read.
     */
    public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
        @Override
        public TransactionDetails createFromParcel(Parcel in) {
            return new TransactionDetails(in);
        }

        @Override
        public TransactionDetails[] newArray(int size) {
            return new TransactionDetails[size];
        }
    };
}
