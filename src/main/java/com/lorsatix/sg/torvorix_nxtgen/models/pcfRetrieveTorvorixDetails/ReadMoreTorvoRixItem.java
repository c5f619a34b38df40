package com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One "read more" entry of an e-advice, shown through EaiwBridge.createView; the e-selection form
 * takes the list as a parcelable extra.
 */
public class ReadMoreTorvoRixItem implements Serializable, Parcelable {

    public static final Creator<ReadMoreTorvoRixItem> CREATOR = new Creator<ReadMoreTorvoRixItem>() {
        @Override
        public ReadMoreTorvoRixItem createFromParcel(Parcel in) {
            return new ReadMoreTorvoRixItem();
        }

        @Override
        public ReadMoreTorvoRixItem[] newArray(int size) {
            return new ReadMoreTorvoRixItem[size];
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
