package com.lorsatix.sg.syviro.models.srs.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The validation details of the SRS review answer. No caller reads a field of it, so its Parcel holds nothing.
 */
public class ValidateDetails implements Parcelable {
    public static final Creator<ValidateDetails> CREATOR = new Creator<ValidateDetails>() {
        @Override
        public ValidateDetails createFromParcel(Parcel parcel) {
            return new ValidateDetails(parcel);
        }

        @Override
        public ValidateDetails[] newArray(int size) {
            return new ValidateDetails[size];
        }
    };

    public ValidateDetails() {
    }

    protected ValidateDetails(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
