/*
 * Holds one inbox notification and carries it to the details screen as a Parcelable. It has
 * getters only, so its values arrive through Gson, since NotificationsResponse lists it, or
 * through unparcelling.
 */
package com.lorsatix.sg.syviro.models.prelogin.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One inbox notification: its message id, subject, creation date, content, and the link or
 * deep-link key its action button opens. It travels to the details screen as a parcelable.
 */
public class Banking implements Parcelable {

    private String messageID;
    private String subject;
    private String createdDate;
    private String content;
    private String url;

    public Banking() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: messageID, subject,
     * createdDate, content, url. The two methods must stay in step.
     */
    protected Banking(Parcel in) {
        messageID = in.readString();
        subject = in.readString();
        createdDate = in.readString();
        content = in.readString();
        url = in.readString();
    }

    public static final Creator<Banking> CREATOR = new Creator<Banking>() {
        @Override
        public Banking createFromParcel(Parcel in) {
            return new Banking(in);
        }

        @Override
        public Banking[] newArray(int size) {
            return new Banking[size];
        }
    };

    public String getMessageID() {
        return messageID;
    }

    public String getSubject() {
        return subject;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageID);
        dest.writeString(subject);
        dest.writeString(createdDate);
        dest.writeString(content);
        dest.writeString(url);
    }
}
