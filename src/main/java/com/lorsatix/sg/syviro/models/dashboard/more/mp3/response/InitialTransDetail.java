/*
 * Parcels the customer, cards and instalment options so MpInitResponse can carry them as one
 * object. The Parcel constructor and writeToParcel must keep the same field order: two strings,
 * then two typed lists. Nested cards and options are rebuilt through their own CREATOR fields, so
 * each of those classes must also keep its reads and writes in step.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer (document id and name), their credit cards with transactions, and the instalment
 * options offered for a payment plan.
 */
public class InitialTransDetail implements Parcelable {

    public static final Creator<InitialTransDetail> CREATOR = new Creator<InitialTransDetail>() {
        @Override
        public InitialTransDetail createFromParcel(Parcel parcel) {
            return new InitialTransDetail(parcel);
        }

        @Override
        public InitialTransDetail[] newArray(int size) {
            return new InitialTransDetail[size];
        }
    };

    @SerializedName("customerDocId")
    public String customerDocId;

    @SerializedName("customerName")
    public String customerName;

    @SerializedName("creditCardList")
    public List<CreditCardList> creditCardList;

    @SerializedName("instFeeDetailsList")
    public List<InstFeeDetails> instFeeDetailsList;

    public InitialTransDetail() {
    }

    protected InitialTransDetail(Parcel parcel) {
        customerDocId = parcel.readString();
        customerName = parcel.readString();
        // Each CreditCardList is rebuilt by its own constructor, which reads its two strings and
        // both transaction lists before the next card starts.
        creditCardList = parcel.createTypedArrayList(CreditCardList.CREATOR);
        instFeeDetailsList = parcel.createTypedArrayList(InstFeeDetails.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(customerDocId);
        parcel.writeString(customerName);
        // The instalment options follow the cards. A new field added here needs its read at the
        // same position in the Parcel constructor.
        parcel.writeTypedList(creditCardList);
        parcel.writeTypedList(instFeeDetailsList);
    }
}
