/*
 * Holds a monthIds string alongside a map from string keys to lists of Transaction objects,
 * populated from JSON via Gson's @SerializedName keys. Gson fills the map from a JSON object whose
 * values are arrays, building a Transaction for each element. Parcelling carries only part of this
 * state, so code that passes an instance between components must not rely on the map arriving.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class TransactionHistory implements Parcelable {
    public static final Parcelable.Creator<TransactionHistory> CREATOR = new Parcelable.Creator<TransactionHistory>() {
        @Override // android.os.Parcelable.Creator
        public TransactionHistory createFromParcel(Parcel parcel) {
            return new TransactionHistory(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public TransactionHistory[] newArray(int size) {
            return new TransactionHistory[size];
        }
    };
    @SerializedName("monthIds")
    @Expose
    private String monthIds;
    @SerializedName("txnHistory")
    @Expose
    private Map<String, List<Transaction>> txnHistory;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getMonthIds() {
        return this.monthIds;
    }

    public Map<String, List<Transaction>> getTxnHistory() {
        return this.txnHistory;
    }

    public void setMonthIds(String monthIds) {
        this.monthIds = monthIds;
    }

    public void setTxnHistory(Map<String, List<Transaction>> txnHistory) {
        this.txnHistory = txnHistory;
    }

    // Only monthIds is parcelled; txnHistory is not carried across.
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.monthIds);
    }

    /**
     * txnHistory is never assigned here, so an instance rebuilt from a parcel has a null map and
     * getTxnHistory returns null; callers reading it after unparcelling need a null check.
     */
    private TransactionHistory(Parcel parcel) {
        this.monthIds = parcel.readString();
    }
}
