/*
 * Response carrying one waiting-room object for peek balance, read from the JSON key
 * cfWaitingRoom. The getter and setter use the name PeekBalanceWaitingRoom, while the field and
 * key use cfWaitingRoom. Parcelling nests the object with writeParcelable and rebuilds it with the
 * class loader of PeekBalanceWaitingRoom.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PeekBalWaitingRoomResponse  extends BaseResponse implements Parcelable {

    @SerializedName("cfWaitingRoom")
    @Expose
    private PeekBalanceWaitingRoom cfWaitingRoom;

    public PeekBalWaitingRoomResponse() {
    }

    public PeekBalanceWaitingRoom getPeekBalanceWaitingRoom() {
        return cfWaitingRoom;
    }

    public void setPeekBalanceWaitingRoom(PeekBalanceWaitingRoom cfWaitingRoom) {
        this.cfWaitingRoom = cfWaitingRoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This compiles only because PeekBalanceWaitingRoom implements Parcelable; flags are
        // passed on to its own writeToParcel.
        parcel.writeParcelable(cfWaitingRoom,flags);
    }

    private PeekBalWaitingRoomResponse(Parcel parcel) {
        // readParcelable returns null when null was written, so a missing waiting room comes back
        // as null.
        cfWaitingRoom = parcel.readParcelable(PeekBalanceWaitingRoom.class.getClassLoader());
    }

    public static final Parcelable.Creator<PeekBalWaitingRoomResponse> CREATOR
            = new Parcelable.Creator<PeekBalWaitingRoomResponse>() {
        public PeekBalWaitingRoomResponse createFromParcel(Parcel in) {
            return new PeekBalWaitingRoomResponse(in);
        }

        public PeekBalWaitingRoomResponse[] newArray(int size) {
            return new PeekBalWaitingRoomResponse[size];
        }
    };
}
