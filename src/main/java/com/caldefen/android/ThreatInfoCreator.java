package com.caldefen.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldefen.android.secure.net.SendThreatInfoRespondModel;

/**
 * Reads {@link SendThreatInfoRespondModel}s from a parcel.
 */
public final class ThreatInfoCreator implements Parcelable.Creator<SendThreatInfoRespondModel> {

    @Override
    public SendThreatInfoRespondModel createFromParcel(Parcel parcel) {
        return new SendThreatInfoRespondModel(parcel);
    }

    @Override
    public SendThreatInfoRespondModel[] newArray(int size) {
        return new SendThreatInfoRespondModel[size];
    }
}
