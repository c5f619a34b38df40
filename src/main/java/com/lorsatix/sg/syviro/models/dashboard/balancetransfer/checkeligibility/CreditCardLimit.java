/*
 * Holds a limit pair from the eligibility reply, available and total, each as an amount string
 * with its own currency string, keyed for JSON by Gson and passed on as a Parcelable. The amounts
 * stay text here, so any arithmetic needs the caller to parse them.
 */
package com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A credit card's available and total limit, each with its currency, from the balance transfer
 * eligibility check.
 */
public class CreditCardLimit implements Parcelable {

    @SerializedName("availableLimit")
    private String availableLimit;

    /**
     * Currency of availableLimit, kept apart from the amount so each of the two limits carries its
     * own currency.
     */
    @SerializedName("availableLimitCcy")
    private String availableLimitCcy;

    @SerializedName("totalLimit")
    private String totalLimit;

    @SerializedName("totalLimitCcy")
    private String totalLimitCcy;

    public CreditCardLimit() {
    }

    /**
     * The four reads must follow writeToParcel's order; PelveTiaCardLimit reuses this constructor
     * through super, so its parcel layout changes with this one.
     */
    protected CreditCardLimit(Parcel in) {
        availableLimit = in.readString();
        availableLimitCcy = in.readString();
        totalLimit = in.readString();
        totalLimitCcy = in.readString();
    }

    public static final Creator<CreditCardLimit> CREATOR = new Creator<CreditCardLimit>() {
        @Override
        public CreditCardLimit createFromParcel(Parcel in) {
            return new CreditCardLimit(in);
        }

        @Override
        public CreditCardLimit[] newArray(int size) {
            return new CreditCardLimit[size];
        }
    };

    public String getAvailableLimit() {
        return availableLimit;
    }

    public String getAvailableLimitCcy() {
        return availableLimitCcy;
    }

    public String getTotalLimit() {
        return totalLimit;
    }

    public String getTotalLimitCcy() {
        return totalLimitCcy;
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
        dest.writeString(availableLimit);
        dest.writeString(availableLimitCcy);
        dest.writeString(totalLimit);
        dest.writeString(totalLimitCcy);
    }
}
