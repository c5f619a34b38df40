/*
 * Carries no fields. writeToParcel therefore writes nothing, and createFromParcel ignores the
 * parcel and returns a new empty instance, so only the object's type crosses the intent.
 */
package com.lorsatix.sg.syviro.models.prelogin.currencyconverter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The currency converter's hand-over to an overseas transfer, passed on as an intent extra.
 */
public class CCTransferOverseas implements Parcelable {

    public static final Creator<CCTransferOverseas> CREATOR = new Creator<CCTransferOverseas>() {
        @Override
        public CCTransferOverseas createFromParcel(Parcel source) {
            // Any field added here must also be written in writeToParcel and read from the source
            // parcel, or it is lost on the way.
            return new CCTransferOverseas();
        }

        @Override
        public CCTransferOverseas[] newArray(int size) {
            return new CCTransferOverseas[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
