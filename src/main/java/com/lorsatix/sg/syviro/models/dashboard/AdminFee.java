/*
 * Holds a currency and a balance, both as strings, that Gson fills from the "currency" and
 * "balance" keys, and lets that pair be passed through an Android Parcel. writeToParcel and the
 * private Parcel constructor, which is reached through CREATOR, must keep the same field order.
 */
package com.lorsatix.sg.syviro.models.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminFee implements Parcelable {
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("balance")
    @Expose
    private String balance;

    /**
     * Private, so outside code gets Parcel-built instances only through CREATOR. It reads currency
     * then balance, matching writeToParcel, so reordering either side swaps the two strings
     * without any error.
     */
    private AdminFee(Parcel in) {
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
        return "AdminFee{" +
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

    public static final Creator<AdminFee> CREATOR = new Creator<AdminFee>() {
        @Override
        public AdminFee createFromParcel(Parcel in) {
            return new AdminFee(in);
        }

        @Override
        public AdminFee[] newArray(int size) {
            return new AdminFee[size];
        }
    };
}
