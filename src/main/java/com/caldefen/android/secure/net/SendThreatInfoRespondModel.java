/*
 * Carries a response's single "code" field, both as a Gson-mapped object and as an Android
 * Parcelable. writeToParcel and the Parcel constructor must keep their write and read order
 * identical, or code is read from the wrong slot.
 */
package com.caldefen.android.secure.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.caldefen.android.ThreatInfoCreator;

public class SendThreatInfoRespondModel
implements Parcelable {
    private static long[] keyTable = new long[]{1776757104L, 937225050L, 181397713L, 2116981309L};

    @Override
    public int describeContents() {
        return (int)keyTable[0] ^ 0x69E72970;
    }

    @Expose
    @SerializedName(value="code")
    public String code;

    public SendThreatInfoRespondModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
    }

    public SendThreatInfoRespondModel(Parcel source) {
        this.code = source.readString();
    }

    static {
        // CREATOR is assigned here from ThreatInfoCreator; Android reads this field to rebuild
        // instances from a Parcel.
        CREATOR = new ThreatInfoCreator();
    }

    public static final Parcelable.Creator<SendThreatInfoRespondModel> CREATOR;
}
