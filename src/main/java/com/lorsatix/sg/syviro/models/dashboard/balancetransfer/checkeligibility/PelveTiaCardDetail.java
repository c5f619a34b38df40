package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A cash line account the customer can transfer from: its number, type and the number as shown.
 */
public class PelveTiaCardDetail implements Parcelable {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("formattedAccNumber")
    private String formattedAccNumber;

    public PelveTiaCardDetail() {
    }

    protected PelveTiaCardDetail(Parcel in) {
        accountNumber = in.readString();
        accountType = in.readString();
        formattedAccNumber = in.readString();
    }

    public static final Creator<PelveTiaCardDetail> CREATOR = new Creator<PelveTiaCardDetail>() {
        @Override
        public PelveTiaCardDetail createFromParcel(Parcel in) {
            return new PelveTiaCardDetail(in);
        }

        @Override
        public PelveTiaCardDetail[] newArray(int size) {
            return new PelveTiaCardDetail[size];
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
