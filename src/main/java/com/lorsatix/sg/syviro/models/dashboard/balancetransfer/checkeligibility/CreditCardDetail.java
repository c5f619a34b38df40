/*
 * Holds one credit card account from the eligibility reply as three strings keyed for JSON by Gson
 * and passed between components as a Parcelable. The apply request's builder reads only the
 * account number from it.
 */
package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A credit card account the customer can transfer from: its number, type and the number as shown.
 */
public class CreditCardDetail implements Parcelable {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("formattedAccNumber")
    private String formattedAccNumber;

    public CreditCardDetail() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; PelveTiaCardDetail calls
     * this constructor through super, so changing the order or adding a field changes both types'
     * parcel layout.
     */
    protected CreditCardDetail(Parcel in) {
        accountNumber = in.readString();
        accountType = in.readString();
        formattedAccNumber = in.readString();
    }

    public static final Creator<CreditCardDetail> CREATOR = new Creator<CreditCardDetail>() {
        @Override
        public CreditCardDetail createFromParcel(Parcel in) {
            return new CreditCardDetail(in);
        }

        @Override
        public CreditCardDetail[] newArray(int size) {
            return new CreditCardDetail[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getFormattedAccNumber() {
        return formattedAccNumber;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(accountType);
        dest.writeString(formattedAccNumber);
    }
}
