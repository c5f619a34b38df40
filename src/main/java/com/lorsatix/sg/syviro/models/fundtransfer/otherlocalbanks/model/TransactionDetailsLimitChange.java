package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The transaction details of a local transfer's submit answer. No caller reads a field of it, so its Parcel holds nothing.
 */
public class TransactionDetailsLimitChange implements Parcelable {
    public static final Creator<TransactionDetailsLimitChange> CREATOR = new Creator<TransactionDetailsLimitChange>() {
        @Override
        public TransactionDetailsLimitChange createFromParcel(Parcel parcel) {
            return new TransactionDetailsLimitChange(parcel);
        }

        @Override
        public TransactionDetailsLimitChange[] newArray(int size) {
            return new TransactionDetailsLimitChange[size];
        }
    };

    public TransactionDetailsLimitChange() {
    }

    protected TransactionDetailsLimitChange(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
