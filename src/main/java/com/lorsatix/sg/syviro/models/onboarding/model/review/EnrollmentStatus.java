/*
 * Holds three enrollment flags that Gson reads from the "smsBanking", "eStatement" and "paylah"
 * keys. It parcels them as three plain strings so they can travel nested inside
 * ActivateCustomerSubmitResponse.
 */
package com.lorsatix.sg.syviro.models.onboarding.model.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The services the onboarded customer was enrolled in, each "Y" or "N".
 */
public class EnrollmentStatus implements Parcelable {

    @Expose
    @SerializedName("smsBanking")
    private String smsBanking;
    @Expose
    @SerializedName("eStatement")
    private String eStatement;
    @Expose
    @SerializedName("paylah")
    private String paylah;

    public EnrollmentStatus() {
    }

    /**
     * Reads smsBanking, eStatement and paylah in the same order writeToParcel writes them. A new
     * field must be added at the same position on both sides.
     */
    protected EnrollmentStatus(Parcel in) {
        smsBanking = in.readString();
        eStatement = in.readString();
        paylah = in.readString();
    }

    public static final Creator<EnrollmentStatus> CREATOR = new Creator<EnrollmentStatus>() {
        @Override
        public EnrollmentStatus createFromParcel(Parcel in) {
            return new EnrollmentStatus(in);
        }

        @Override
        public EnrollmentStatus[] newArray(int size) {
            return new EnrollmentStatus[size];
        }
    };

    public String getSmsBanking() {
        return smsBanking;
    }

    /**
     * The getter is spelled getEStatement with a capital E, while the field and the JSON key are
     * eStatement.
     */
    public String getEStatement() {
        return eStatement;
    }

    public String getPaylah() {
        return paylah;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smsBanking);
        dest.writeString(eStatement);
        dest.writeString(paylah);
    }
}
