/*
 * Holds one locale's text of a general notice, filled by Gson or by the setters. It travels as a
 * Parcelable inside GeneralNoticesItem's typed list.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The text of a general notice in one locale.
 */
public class GeneralNoticeLocalMessage implements Parcelable {

    @SerializedName("locale")
    @Expose
    private String locale;

    @SerializedName("messageBody")
    @Expose
    private String messageBody;

    public GeneralNoticeLocalMessage() {
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // locale is written first, then messageBody, matching the private constructor.
        // GeneralNoticesItem rebuilds these through CREATOR, so any change must be made on both
        // sides.
        parcel.writeString(locale);
        parcel.writeString(messageBody);
    }

    private GeneralNoticeLocalMessage(Parcel parcel) {
        locale = parcel.readString();
        messageBody = parcel.readString();
    }

    /**
     * CREATOR is public because GeneralNoticesItem passes it to readTypedList to rebuild each
     * locale message.
     */
    public static final Parcelable.Creator<GeneralNoticeLocalMessage> CREATOR
            = new Parcelable.Creator<GeneralNoticeLocalMessage>() {
        public GeneralNoticeLocalMessage createFromParcel(Parcel in) {
            return new GeneralNoticeLocalMessage(in);
        }

        public GeneralNoticeLocalMessage[] newArray(int size) {
            return new GeneralNoticeLocalMessage[size];
        }
    };
}
