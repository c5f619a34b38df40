package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.txnhistory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The paging part of a filtered transaction answer. No caller reads a field of it, so its Parcel holds nothing.
 */
public class PageInfo implements Parcelable {
    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel parcel) {
            return new PageInfo(parcel);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };

    public PageInfo() {
    }

    protected PageInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
