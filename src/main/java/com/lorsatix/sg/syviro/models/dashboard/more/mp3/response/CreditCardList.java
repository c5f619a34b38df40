/*
 * Carries a card and its transactions between screens as a Parcel, and to or from the server as
 * JSON under Gson's annotated names. The Parcel constructor reads the four fields in exactly the
 * order writeToParcel writes them. Both transaction lists are rebuilt through
 * TxnListDetails.CREATOR.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A credit card with its transactions; selectedTXList holds the ones the customer picked for the
 * payment plan.
 */
public class CreditCardList implements Parcelable {

    /**
     * Android looks this field up by the name CREATOR when it rebuilds a card from a Parcel, for
     * example inside InitialTransDetail's list.
     */
    public static final Creator<CreditCardList> CREATOR = new Creator<CreditCardList>() {
        @Override
        public CreditCardList createFromParcel(Parcel parcel) {
            return new CreditCardList(parcel);
        }

        @Override
        public CreditCardList[] newArray(int size) {
            return new CreditCardList[size];
        }
    };

    @SerializedName("ccAcountName")
    public String ccAcountName;

    @SerializedName("ccAcountNumber")
    public String ccAcountNumber;

    @SerializedName("txnListDetails")
    public List<TxnListDetails> txnListDetails;

    @SerializedName("selectedTXList")
    public List<TxnListDetails> selectedTXList;

    public CreditCardList() {
    }

    protected CreditCardList(Parcel parcel) {
        ccAcountName = parcel.readString();
        ccAcountNumber = parcel.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list, so
        // txnListDetails and selectedTXList keep their null state across a parcel.
        txnListDetails = parcel.createTypedArrayList(TxnListDetails.CREATOR);
        selectedTXList = parcel.createTypedArrayList(TxnListDetails.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ccAcountName);
        parcel.writeString(ccAcountNumber);
        parcel.writeTypedList(txnListDetails);
        parcel.writeTypedList(selectedTXList);
    }
}
