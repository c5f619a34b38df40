/*
 * Keeps the previewed transactions as one string, so the class parcels with a single writeString
 * and readString. It does not parse that string back into objects itself.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The previewed payment plan's transactions, as a JSON string of the request's TransactionList.
 */
public class PelbeRaTransDet implements Parcelable {

    public static final Creator<PelbeRaTransDet> CREATOR = new Creator<PelbeRaTransDet>() {
        @Override
        public PelbeRaTransDet createFromParcel(Parcel parcel) {
            return new PelbeRaTransDet(parcel);
        }

        @Override
        public PelbeRaTransDet[] newArray(int size) {
            return new PelbeRaTransDet[size];
        }
    };

    /**
     * Holds JSON text, not objects. TransactionList.toString produces this form with Gson, e.g.
     * {"creditCardTx":[...]}.
     */
    @SerializedName("transactionList")
    public String transactionList;

    public PelbeRaTransDet() {
    }

    protected PelbeRaTransDet(Parcel parcel) {
        transactionList = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(transactionList);
    }
}
