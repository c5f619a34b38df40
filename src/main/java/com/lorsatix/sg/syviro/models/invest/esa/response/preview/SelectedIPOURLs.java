package com.lorsatix.sg.syviro.models.invest.esa.response.preview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The URLs of the selected IPO in the ESA preview answer. No caller reads a field of it, so its Parcel holds nothing.
 */
public class SelectedIPOURLs implements Parcelable {
    public static final Creator<SelectedIPOURLs> CREATOR = new Creator<SelectedIPOURLs>() {
        @Override
        public SelectedIPOURLs createFromParcel(Parcel parcel) {
            return new SelectedIPOURLs(parcel);
        }

        @Override
        public SelectedIPOURLs[] newArray(int size) {
            return new SelectedIPOURLs[size];
        }
    };

    public SelectedIPOURLs() {
    }

    protected SelectedIPOURLs(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
