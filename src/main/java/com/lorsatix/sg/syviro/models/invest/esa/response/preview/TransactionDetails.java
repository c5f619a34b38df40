package com.lorsatix.sg.syviro.models.invest.esa.response.preview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The transaction details of the ESA additional-details answer. No caller reads a field of it, so its Parcel holds nothing.
 */
public class TransactionDetails implements Parcelable {
    public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
        @Override
        public TransactionDetails createFromParcel(Parcel parcel) {
            return new TransactionDetails(parcel);
        }

        @Override
        public TransactionDetails[] newArray(int size) {
            return new TransactionDetails[size];
        }
    };

    public TransactionDetails() {
    }

    protected TransactionDetails(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
