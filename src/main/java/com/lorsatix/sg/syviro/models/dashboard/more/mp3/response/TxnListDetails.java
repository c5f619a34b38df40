/*
 * Parcels one transaction's description and amount so a card's transaction lists can be passed
 * along with CreditCardList. Both fields stay strings, as the server sends them.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One credit card transaction that may be converted into a payment plan: its description and
 * amount (e.g. "12.50").
 */
public class TxnListDetails implements Parcelable {

    public static final Creator<TxnListDetails> CREATOR = new Creator<TxnListDetails>() {
        @Override
        public TxnListDetails createFromParcel(Parcel parcel) {
            return new TxnListDetails(parcel);
        }

        @Override
        public TxnListDetails[] newArray(int size) {
            return new TxnListDetails[size];
        }
    };

    @SerializedName("txnDesc")
    public String txnDesc;

    /**
     * The amount is text, e.g. "12.50". Any arithmetic on it, such as a total over selected
     * transactions, needs each value parsed first.
     */
    @SerializedName("txnAmt")
    public String txnAmt;

    public TxnListDetails() {
    }

    /**
     * Reads txnDesc and then txnAmt, the order in which writeToParcel writes them.
     */
    protected TxnListDetails(Parcel parcel) {
        txnDesc = parcel.readString();
        txnAmt = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(txnDesc);
        parcel.writeString(txnAmt);
    }
}
