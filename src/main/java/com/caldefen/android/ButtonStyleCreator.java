/*
 * Rebuilds ButtonStyle objects from a Parcel for Android's Parcelable mechanism by handing the
 * Parcel to ButtonStyle's Parcel constructor, and supplies typed arrays of ButtonStyle.
 */
package com.caldefen.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldefen.android.internal.vguard.fullscreendialog.models.ButtonStyle;

/**
 * Creates objects of a Parcelable.Creator<ButtonStyle> for use in creating a Parcelable
 * object.
 */
public final class ButtonStyleCreator implements Parcelable.Creator<ButtonStyle> {

    private static long[] keys = new long[3];

    static {
        keys[0] = 408000390;
        keys[1] = 2011399203;
        keys[2] = 550837788;
    }

    @Override
    public final ButtonStyle createFromParcel(Parcel in) {
        return new ButtonStyle(in);
    }

    @Override
    public final ButtonStyle[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new ButtonStyle[size];
    }
}
