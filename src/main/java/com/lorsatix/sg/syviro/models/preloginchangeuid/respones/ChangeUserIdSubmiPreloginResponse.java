/*
 * Carries newUserId and currentUserId on top of the fields of HostTransactionIdResponse. Gson
 * fills both from keys of the same name. The Parcelable methods chain to the superclass before
 * handling these two strings.
 */
package com.lorsatix.sg.syviro.models.preloginchangeuid.respones;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.syviro.network.response.HostTransactionIdResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeUserIdSubmiPreloginResponse extends HostTransactionIdResponse implements Parcelable {

    @SerializedName("newUserId") @Expose private String newUserId;

    @SerializedName("currentUserId") @Expose private String currentUserId;

    public String getCurrentUserId() {
        return currentUserId;
    }

    public String getNewUserId() {
        return newUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setNewUserId(String newUserId) {
        this.newUserId = newUserId;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Superclass data is written first, then newUserId and then currentUserId; the Parcel
     * constructor reads in that same order, so adding a field needs a matching change on both
     * sides.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.newUserId);
        dest.writeString(this.currentUserId);
    }

    /**
     * The only constructor is private, so outside code cannot call new directly; instances come
     * from CREATOR or from reflective creation.
     */
    private ChangeUserIdSubmiPreloginResponse(Parcel in) {
        super(in);
        this.newUserId = in.readString();
        this.currentUserId = in.readString();
    }

    public static final Parcelable.Creator<ChangeUserIdSubmiPreloginResponse> CREATOR = new Parcelable.Creator<ChangeUserIdSubmiPreloginResponse>() {
        @Override public ChangeUserIdSubmiPreloginResponse createFromParcel(Parcel source) {
            return new ChangeUserIdSubmiPreloginResponse(source);
        }

        @Override public ChangeUserIdSubmiPreloginResponse[] newArray(int size) {
            return new ChangeUserIdSubmiPreloginResponse[size];
        }
    };
}
