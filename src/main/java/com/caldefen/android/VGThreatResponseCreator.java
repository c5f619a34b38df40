package com.caldefen.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldefen.android.vguard.model.VGThreatResponse;

/**
 * Reads {@link VGThreatResponse}s from a parcel.
 */
public final class VGThreatResponseCreator implements Parcelable.Creator<VGThreatResponse> {

    @Override
    public VGThreatResponse createFromParcel(Parcel parcel) {
        return new VGThreatResponse(parcel);
    }

    @Override
    public VGThreatResponse[] newArray(int size) {
        return new VGThreatResponse[size];
    }
}
