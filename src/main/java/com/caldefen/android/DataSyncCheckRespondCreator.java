/*
 * Parcelable.Creator that lets Android rebuild DataSyncCheckRespond objects from a Parcel by
 * handing the parcel to that class's constructor, and allocate typed arrays of them.
 */
package com.caldefen.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldefen.android.secure.net.DataSyncCheckRespond;

public final class DataSyncCheckRespondCreator implements Parcelable.Creator {
    private static long[] xorKeys = new long[4];

    static {
        xorKeys[0] = 1260036836L;
        xorKeys[1] = 713838853L;
        xorKeys[2] = 55242333L;
        xorKeys[3] = 1591557353L;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DataSyncCheckRespond(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The slots start out null, as Java does for any new array of references, and the
        // framework fills them.
        return new DataSyncCheckRespond[size];
    }
}
