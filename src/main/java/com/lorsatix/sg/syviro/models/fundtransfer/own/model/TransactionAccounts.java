/*
 * Carries two balance strings that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: source balance first, then payee balance.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.own.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Balances of the source account and the payee account after a transfer.
 */
public class TransactionAccounts implements Parcelable {

    @SerializedName("fromAccBalance")
    private String fromAccBalance;
    @SerializedName("payeeAccBalance")
    private String payeeAccBalance;

    public TransactionAccounts() {
    }

    /**
     * Reads in the order writeToParcel writes, so reordering either side would swap the two
     * balances on restore.
     */
    protected TransactionAccounts(Parcel in) {
        fromAccBalance = in.readString();
        payeeAccBalance = in.readString();
    }

    public String getFromAccBalance() {
        return fromAccBalance;
    }

    public void setFromAccBalance(String fromAccBalance) {
        this.fromAccBalance = fromAccBalance;
    }

    public String getPayeeAccBalance() {
        return payeeAccBalance;
    }

    public void setPayeeAccBalance(String payeeAccBalance) {
        this.payeeAccBalance = payeeAccBalance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromAccBalance);
        dest.writeString(payeeAccBalance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected constructor, and
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<TransactionAccounts> CREATOR = new Creator<TransactionAccounts>() {
        @Override
        public TransactionAccounts createFromParcel(Parcel in) {
            return new TransactionAccounts(in);
        }

        @Override
        public TransactionAccounts[] newArray(int size) {
            return new TransactionAccounts[size];
        }
    };
}
