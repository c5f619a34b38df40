/*
 * Response that carries currentUserId, which Gson maps from the key of the same name, on top of
 * BaseResponse. It becomes parcelable by chaining to BaseResponse's own parcel methods.
 */
package com.lorsatix.sg.syviro.models.preloginchangeuid.respones;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateChangeUserIdResponse extends BaseResponse implements Parcelable {

    @SerializedName("currentUserId") @Expose private String currentUserId;

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * super.writeToParcel runs first so the base fields come before currentUserId, matching the
     * super(in) call that precedes readString in the constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.currentUserId);
    }

    /**
     * Private, so parcel reconstruction goes through CREATOR; there is no public constructor for
     * creating an empty instance.
     */
    private InitiateChangeUserIdResponse(Parcel in) {
        super(in);
        this.currentUserId = in.readString();
    }

    public static final Parcelable.Creator<InitiateChangeUserIdResponse> CREATOR = new Parcelable.Creator<InitiateChangeUserIdResponse>() {
        @Override public InitiateChangeUserIdResponse createFromParcel(Parcel source) {
            return new InitiateChangeUserIdResponse(source);
        }

        @Override public InitiateChangeUserIdResponse[] newArray(int size) {
            return new InitiateChangeUserIdResponse[size];
        }
    };
}
