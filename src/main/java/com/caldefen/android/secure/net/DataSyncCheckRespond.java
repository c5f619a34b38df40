package com.caldefen.android.secure.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.caldefen.android.DataSyncCheckRespondCreator;

/**
 * The server's answer to a data-sync check.
 */
public class DataSyncCheckRespond implements Parcelable {

    @Expose
    @SerializedName(value = "code")
    public String code;

    public DataSyncCheckRespond(Parcel source) {
        this.code = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
    }

    public static final Parcelable.Creator CREATOR = new DataSyncCheckRespondCreator();
}
