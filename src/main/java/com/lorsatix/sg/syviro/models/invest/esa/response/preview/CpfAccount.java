/*
 * Describes one CPF account as a formatted account number and a sysgen id, read from JSON and
 * passed between components as a Parcelable.
 */
package com.lorsatix.sg.syviro.models.invest.esa.response.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CpfAccount implements Parcelable {
    /**
     * Rebuilds accounts from parcels through the parcel constructor, which is the only constructor
     * declared here.
     */
    public static final Creator<CpfAccount> CREATOR = new Creator<CpfAccount>() {
        @Override
        public CpfAccount createFromParcel(Parcel parcel) {
            return new CpfAccount(parcel);
        }

        @Override
        public CpfAccount[] newArray(int size) {
            return new CpfAccount[size];
        }
    };
    @Expose
    @SerializedName("formattedAccountNumber")
    private String formattedAccountNumber;
    @Expose
    @SerializedName("accountSysgenId")
    private String accountSysgenId;

    /**
     * Zero, as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This type has no base class, so the parcel holds just these two strings, number first and
     * then id, matching writeToParcel.
     */
    public CpfAccount(Parcel parcel) {
        this.formattedAccountNumber = parcel.readString();
        this.accountSysgenId = parcel.readString();
    }

    public String getAccountSysgenId() {
        return this.accountSysgenId;
    }

    public String getFormattedAccountNumber() {
        return this.formattedAccountNumber;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public void setFormattedAccountNumber(String formattedAccountNumber) {
        this.formattedAccountNumber = formattedAccountNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.formattedAccountNumber);
        parcel.writeString(this.accountSysgenId);
    }
}
