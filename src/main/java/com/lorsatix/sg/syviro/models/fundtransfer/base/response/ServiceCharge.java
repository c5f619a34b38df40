package com.lorsatix.sg.syviro.models.fundtransfer.base.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The service charges of a transaction's details. No caller reads a field of it, so its Parcel holds nothing.
 */
public class ServiceCharge implements Parcelable {
    public static final Creator<ServiceCharge> CREATOR = new Creator<ServiceCharge>() {
        @Override
        public ServiceCharge createFromParcel(Parcel parcel) {
            return new ServiceCharge(parcel);
        }

        @Override
        public ServiceCharge[] newArray(int size) {
            return new ServiceCharge[size];
        }
    };

    public ServiceCharge() {
    }

    protected ServiceCharge(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
