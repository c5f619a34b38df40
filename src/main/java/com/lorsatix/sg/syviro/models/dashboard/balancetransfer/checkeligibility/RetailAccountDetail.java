/*
 * Holds one deposit account from the eligibility reply as three strings keyed for JSON by Gson and
 * passed on as a Parcelable. withDisbursementAccountDetails copies its number and type into the
 * apply request, while accountDetails is not read by the request.
 */
package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A deposit account the transferred amount can be paid into; accountDetails is the name and
 * number as shown to the customer.
 */
public class RetailAccountDetail implements Parcelable {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("accountDetails")
    private String accountDetails;

    public RetailAccountDetail() {
    }

    /**
     * Reads number, type and details in the order writeToParcel writes them; since all three are
     * strings, a changed order would swap values without any error.
     */
    protected RetailAccountDetail(Parcel in) {
        accountNumber = in.readString();
        accountType = in.readString();
        accountDetails = in.readString();
    }

    public static final Creator<RetailAccountDetail> CREATOR = new Creator<RetailAccountDetail>() {
        @Override
        public RetailAccountDetail createFromParcel(Parcel in) {
            return new RetailAccountDetail(in);
        }

        @Override
        public RetailAccountDetail[] newArray(int size) {
            return new RetailAccountDetail[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountDetails() {
        return accountDetails;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(accountType);
        dest.writeString(accountDetails);
    }
}
