/*
 * Wraps the Android part of a version notice, read from the JSON key android as an
 * AndroidGDResponse. Parcelling is delegated to that nested object: writeParcelable records its
 * class and contents, and readParcelable rebuilds it using the class loader of AndroidGDResponse.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandatoryOptionalGDResponse  implements Parcelable {

    @SerializedName("android")
    @Expose
    private AndroidGDResponse android;


    /**
     * Kept public alongside the private Parcel constructor so an empty instance can still be
     * created.
     */
    public MandatoryOptionalGDResponse() {
    }

    public AndroidGDResponse getAndroid() {
        return android;
    }

    public void setAndroid(AndroidGDResponse android) {
        this.android = android;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null android value is written as null and comes back as null from readParcelable.
        dest.writeParcelable(this.android , flags);
    }

    private MandatoryOptionalGDResponse(Parcel in) {
        this.android = in.readParcelable(AndroidGDResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<MandatoryOptionalGDResponse> CREATOR = new Parcelable.Creator<MandatoryOptionalGDResponse>() {
        @Override
        public MandatoryOptionalGDResponse createFromParcel(Parcel source) {
            return new MandatoryOptionalGDResponse(source);
        }

        @Override
        public MandatoryOptionalGDResponse[] newArray(int size) {
            return new MandatoryOptionalGDResponse[size];
        }
    };
}
