/*
 * Groups one interaction point with its per-locale messages, filled by Gson or by the setters. It
 * parcels a string followed by a typed list, and the layout of each element in that list belongs
 * to GeneralNoticeLocalMessage.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One general notice: the interaction point it belongs to and its text in each locale.
 */
public class GeneralNoticesItem implements Parcelable {

    @SerializedName("interactionPoint")
    @Expose
    private String interactionPoint;

    @SerializedName("localeMessages")
    @Expose
    private List<GeneralNoticeLocalMessage> localeMessages;

    public GeneralNoticesItem() {
    }

    public String getInteractionPoint() {
        return interactionPoint;
    }

    public void setInteractionPoint(String interactionPoint) {
        this.interactionPoint = interactionPoint;
    }

    public List<GeneralNoticeLocalMessage> getLocaleMessages() {
        return localeMessages;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    public void setLocaleMessages(List<GeneralNoticeLocalMessage> localeMessages) {
        this.localeMessages = localeMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(interactionPoint);
        // writeTypedList writes the list's size and then each message through that message's own
        // writeToParcel.
        parcel.writeTypedList(localeMessages);
    }

    private GeneralNoticesItem(Parcel parcel) {
        interactionPoint = parcel.readString();
        // readTypedList fills an existing list rather than returning one, so a fresh ArrayList is
        // created first. After unparcelling, localeMessages is therefore never null.
        localeMessages = new ArrayList<>();
        parcel.readTypedList(localeMessages, GeneralNoticeLocalMessage.CREATOR);
    }

    public static final Parcelable.Creator<GeneralNoticesItem> CREATOR
            = new Parcelable.Creator<GeneralNoticesItem>() {
        public GeneralNoticesItem createFromParcel(Parcel in) {
            return new GeneralNoticesItem(in);
        }

        public GeneralNoticesItem[] newArray(int size) {
            return new GeneralNoticesItem[size];
        }
    };
}
