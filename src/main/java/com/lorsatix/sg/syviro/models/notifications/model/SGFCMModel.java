/*
 * Holds a push message's id and secure message, and carries them across Android components as a
 * Parcelable. The private Parcel constructor reads back exactly what writeToParcel wrote.
 */
package com.lorsatix.sg.syviro.models.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Push payload handed to pre-login: the message id and, for secure messages, the "~"-separated
 * secure message.
 */
public class SGFCMModel implements Parcelable {

    private String msgId;
    private String secureMessage;

    public SGFCMModel() {
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSecureMessage() {
        return secureMessage;
    }

    public void setSecureMessage(String secureMessage) {
        this.secureMessage = secureMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(msgId);
        parcel.writeString(secureMessage);
    }

    private SGFCMModel(Parcel parcel) {
        msgId = parcel.readString();
        secureMessage = parcel.readString();
    }

    public static final Parcelable.Creator<SGFCMModel> CREATOR = new Parcelable.Creator<SGFCMModel>() {
        public SGFCMModel createFromParcel(Parcel in) {
            return new SGFCMModel(in);
        }

        public SGFCMModel[] newArray(int size) {
            return new SGFCMModel[size];
        }
    };

    @Override
    public String toString() {
        // Only msgId is printed, so the secure message does not appear in any string built from
        // toString.
        return "SGFCMModel{msgId=" + msgId + "}";
    }
}
