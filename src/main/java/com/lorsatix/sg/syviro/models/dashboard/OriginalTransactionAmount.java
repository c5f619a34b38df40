/*
 * Holds a currency and a balance, both as strings, that Gson reads from the "currency" and
 * "balance" keys, and lets them cross an Android Parcel. It has the same shape as AdminFee but is
 * a separate type. The private Parcel constructor is reached only via CREATOR and reads the fields
 * in the order writeToParcel writes them.
 */
package com.lorsatix.sg.syviro.models.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OriginalTransactionAmount implements Parcelable {
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("balance")
    @Expose
    private String balance;

    /**
     * Reads currency then balance, the order writeToParcel uses; changing one side without the
     * other swaps the values.
     */
    private OriginalTransactionAmount(Parcel in) {
        currency = in.readString();
        balance = in.readString();
    }

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "OriginalTransactionAmount{" +
                "currency='" + currency + '\'' +
                ", balance='" + balance + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeString(balance);
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the private constructor, and newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<OriginalTransactionAmount> CREATOR = new Creator<OriginalTransactionAmount>() {
        @Override
        public OriginalTransactionAmount createFromParcel(Parcel in) {
            return new OriginalTransactionAmount(in);
        }

        @Override
        public OriginalTransactionAmount[] newArray(int size) {
            return new OriginalTransactionAmount[size];
        }
    };
}
