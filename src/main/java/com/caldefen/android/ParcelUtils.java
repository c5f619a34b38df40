package com.caldefen.android;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers shared by V-Guard's parcelable models.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /** Reads a parcelable of the given class, loaded with that class's loader. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Class<T> type) {
        return type.cast(parcel.readParcelable(type.getClassLoader()));
    }
}
