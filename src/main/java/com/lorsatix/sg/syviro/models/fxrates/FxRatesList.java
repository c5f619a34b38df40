/*
 * Holds one row of a rate table as six strings that Gson fills from JSON by their serialized names
 * and that the Parcelable code carries between Android components. writeToParcel writes the fields
 * in one fixed order and CREATOR reads them back in that same order through the constructor's
 * arguments, so the two must always list the same fields in the same sequence.
 */
package com.lorsatix.sg.syviro.models.fxrates;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One currency of the bank's FX rate table: its code and name, the quantity it is quoted in (1 or
 * 100 units) and the SGD rate for that quantity, with the bank's buy and sell rates.
 */
public class FxRatesList implements Parcelable {
    public static final Parcelable.Creator<FxRatesList> CREATOR = new Parcelable.Creator<FxRatesList>() {
        public FxRatesList createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the six reads match the write order
            // buyRate, sellRate, ccyQty, exchangeRate, ccyCode, ccyDesc; a new field must take the
            // same position here, in the constructor and in writeToParcel.
            return new FxRatesList(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        public FxRatesList[] newArray(int size) {
            return new FxRatesList[size];
        }
    };

    @SerializedName("buyRate")
    public String buyRate;

    @SerializedName("sellRate")
    public String sellRate;

    @SerializedName("ccyQty")
    public String ccyQty;

    @SerializedName("exchangeRate")
    public String exchangeRate;

    @SerializedName("ccyCode")
    public String ccyCode;

    @SerializedName("ccyDesc")
    public String ccyDesc;

    public FxRatesList(String buyRate, String sellRate, String ccyQty, String exchangeRate, String ccyCode,
                       String ccyDesc) {
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.ccyQty = ccyQty;
        this.exchangeRate = exchangeRate;
        this.ccyCode = ccyCode;
        this.ccyDesc = ccyDesc;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(buyRate);
        parcel.writeString(sellRate);
        parcel.writeString(ccyQty);
        parcel.writeString(exchangeRate);
        parcel.writeString(ccyCode);
        parcel.writeString(ccyDesc);
    }
}
