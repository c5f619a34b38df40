package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The waiting-room part of the peek-balance answer (JSON "cfWaitingRoom"). No caller reads a field of it, so its Parcel holds nothing.
 */
public class PeekBalanceWaitingRoom implements Parcelable {
    public static final Creator<PeekBalanceWaitingRoom> CREATOR = new Creator<PeekBalanceWaitingRoom>() {
        @Override
        public PeekBalanceWaitingRoom createFromParcel(Parcel parcel) {
            return new PeekBalanceWaitingRoom(parcel);
        }

        @Override
        public PeekBalanceWaitingRoom[] newArray(int size) {
            return new PeekBalanceWaitingRoom[size];
        }
    };

    public PeekBalanceWaitingRoom() {
    }

    protected PeekBalanceWaitingRoom(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
