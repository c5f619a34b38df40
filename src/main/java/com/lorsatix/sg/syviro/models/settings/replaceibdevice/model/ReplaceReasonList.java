/*
 * A Gson-filled pair of reason text and reason code that Android can also pass as a Parcelable, as
 * items of InitiateTokenReplacementResponse's reason list.
 */
package com.lorsatix.sg.syviro.models.settings.replaceibdevice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One reason a customer may give for replacing the secure device: its text and its code.
 */
public class ReplaceReasonList implements Parcelable {

    @SerializedName("replaceReason")
    private String replaceReason;

    @SerializedName("reasonCode")
    private String reasonCode;

    public ReplaceReasonList() {
    }

    protected ReplaceReasonList(Parcel in) {
        // Reads the text and then the code, the same order writeToParcel writes them; swapping
        // either side swaps the two values on arrival.
        replaceReason = in.readString();
        reasonCode = in.readString();
    }

    /**
     * readTypedList in the outer response uses this CREATOR to build each item.
     */
    public static final Creator<ReplaceReasonList> CREATOR = new Creator<ReplaceReasonList>() {
        @Override
        public ReplaceReasonList createFromParcel(Parcel in) {
            return new ReplaceReasonList(in);
        }

        @Override
        public ReplaceReasonList[] newArray(int size) {
            return new ReplaceReasonList[size];
        }
    };

    public String getReplaceReason() {
        return replaceReason;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(replaceReason);
        dest.writeString(reasonCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
