package com.lorsatix.sg.syviro.models.invest.esa.response.preview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The URLs of the selected PHS IPO in the ESA preview answer. No caller reads a field of it, so its Parcel holds nothing.
 */
public class SelectedPHSIPOURLs implements Parcelable {
    public static final Creator<SelectedPHSIPOURLs> CREATOR = new Creator<SelectedPHSIPOURLs>() {
        @Override
        public SelectedPHSIPOURLs createFromParcel(Parcel parcel) {
            return new SelectedPHSIPOURLs(parcel);
        }

        @Override
        public SelectedPHSIPOURLs[] newArray(int size) {
            return new SelectedPHSIPOURLs[size];
        }
    };

    public SelectedPHSIPOURLs() {
    }

    protected SelectedPHSIPOURLs(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
