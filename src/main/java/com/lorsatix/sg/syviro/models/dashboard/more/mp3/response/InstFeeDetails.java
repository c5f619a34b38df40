/*
 * Holds one instalment option as strings, as the server sends it, and parcels it so it can travel
 * inside InitialTransDetail's instFeeDetailsList. All five fields go through writeString and
 * readString in one fixed order.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One instalment option of the payment plan: the number of instalments (e.g. "6"), the
 * instalment-per-month code, its display text, the one-time processing fee rate (e.g. "0.02") and
 * the effective interest rate.
 */
public class InstFeeDetails implements Parcelable {

    public static final Creator<InstFeeDetails> CREATOR = new Creator<InstFeeDetails>() {
        @Override
        public InstFeeDetails createFromParcel(Parcel parcel) {
            return new InstFeeDetails(parcel);
        }

        @Override
        public InstFeeDetails[] newArray(int size) {
            return new InstFeeDetails[size];
        }
    };

    @SerializedName("instalment")
    public String instalment;

    @SerializedName("instpermonth")
    public String instpermonth;

    @SerializedName("instalmentText")
    public String instalmentText;

    /**
     * Kept as text, e.g. "0.02". MpPreviewRequest's otpfr field is a float, so this value has to
     * be parsed before it can fill that field.
     */
    @SerializedName("oneTimeProcFee")
    public String oneTimeProcFee;

    @SerializedName("intrestrate")
    public String intrestrate;

    public InstFeeDetails() {
    }

    /**
     * Reads back in the order writeToParcel writes: instalment, instpermonth, instalmentText,
     * oneTimeProcFee, intrestrate. All five are strings, so swapping two writes would not fail; it
     * would silently put one value into another field.
     */
    protected InstFeeDetails(Parcel parcel) {
        instalment = parcel.readString();
        instpermonth = parcel.readString();
        instalmentText = parcel.readString();
        oneTimeProcFee = parcel.readString();
        intrestrate = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(instalment);
        parcel.writeString(instpermonth);
        parcel.writeString(instalmentText);
        parcel.writeString(oneTimeProcFee);
        parcel.writeString(intrestrate);
    }
}
