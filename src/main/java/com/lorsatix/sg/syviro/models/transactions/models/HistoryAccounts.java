package com.lorsatix.sg.syviro.models.transactions.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One account of the transaction-history search (JSON "txnHistoryAccounts"). No caller reads a field of it, so its Parcel holds nothing.
 */
public class HistoryAccounts implements Parcelable {
    public static final Creator<HistoryAccounts> CREATOR = new Creator<HistoryAccounts>() {
        @Override
        public HistoryAccounts createFromParcel(Parcel parcel) {
            return new HistoryAccounts(parcel);
        }

        @Override
        public HistoryAccounts[] newArray(int size) {
            return new HistoryAccounts[size];
        }
    };

    public HistoryAccounts() {
    }

    protected HistoryAccounts(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
