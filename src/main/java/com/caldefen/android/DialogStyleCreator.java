/*
 * Rebuilds VKDialogStyle objects from a Parcel for Android's Parcelable mechanism by handing the
 * Parcel to VKDialogStyle's Parcel constructor, and supplies typed arrays of VKDialogStyle.
 */
package com.caldefen.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldefen.android.internal.vguard.fullscreendialog.models.VKDialogStyle;

/**
 * Creates objects of a Parcelable.Creator<VKDialogStyle> for use in creating a Parcelable
 * object.
 */
public final class DialogStyleCreator implements Parcelable.Creator<VKDialogStyle> {

    private static long[] keys = new long[3];

    static {
        keys[0] = 1084258056;
        keys[1] = 470815225;
        keys[2] = 2026961520;
    }

    @Override
    public final VKDialogStyle createFromParcel(Parcel in) {
        return new VKDialogStyle(in);
    }

    @Override
    public final VKDialogStyle[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new VKDialogStyle[size];
    }

}
