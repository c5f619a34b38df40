package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account part of a filtered transaction answer. No caller reads a field of it, so its Parcel holds nothing.
 */
public class AccountInfo implements Parcelable {
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel parcel) {
            return new AccountInfo(parcel);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    public AccountInfo() {
    }

    protected AccountInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
