package com.lorsatix.sg.syviro.models.transactions.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction of a filtered transaction answer. No caller reads a field of it, so its Parcel holds nothing.
 */
public class TxnHistory implements Parcelable {
    public static final Creator<TxnHistory> CREATOR = new Creator<TxnHistory>() {
        @Override
        public TxnHistory createFromParcel(Parcel parcel) {
            return new TxnHistory(parcel);
        }

        @Override
        public TxnHistory[] newArray(int size) {
            return new TxnHistory[size];
        }
    };

    public TxnHistory() {
    }

    protected TxnHistory(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
