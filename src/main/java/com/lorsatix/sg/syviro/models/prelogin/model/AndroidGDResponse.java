/*
 * Describes the Android entry of a version notice, holding an application version string and a
 * message filled from the JSON keys appversion and message. It is Parcelable so
 * MandatoryOptionalGDResponse can nest it with writeParcelable. writeToParcel and the private
 * Parcel constructor both use the order message then appversion, which differs from the field
 * order but must stay matched between the two.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AndroidGDResponse implements Parcelable {

    /**
     * message : need to display message appversion : Application version number
     */

    @SerializedName("appversion")
    @Expose
    private String appversion;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Declared explicitly because the private Parcel constructor exists, and Java then supplies no
     * default constructor of its own.
     */
    public AndroidGDResponse() {
    }

    public String getAppversion() {
        return appversion;
    }

    public String getMessage() {
        return message;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.appversion);
    }

    private AndroidGDResponse(Parcel in) {
        this.message = in.readString();
        this.appversion = in.readString();
    }

    public static final Parcelable.Creator<AndroidGDResponse> CREATOR = new Parcelable.Creator<AndroidGDResponse>() {
        @Override
        public AndroidGDResponse createFromParcel(Parcel source) {
            return new AndroidGDResponse(source);
        }

        @Override
        public AndroidGDResponse[] newArray(int size) {
            return new AndroidGDResponse[size];
        }
    };
}
