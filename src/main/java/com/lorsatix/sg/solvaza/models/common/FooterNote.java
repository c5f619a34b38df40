/*
 * Carries one footer note from the server's JSON to the screens and across intents. Gson fills its
 * four string fields, and the Parcel constructor and writeToParcel copy them in one fixed order.
 */
package com.lorsatix.sg.solvaza.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One note the server sends for the foot of a screen: its number or bullet, its text (simple
 * HTML) and the address its linked text opens.
 */
public class FooterNote implements Parcelable {

    /**
     * Each SerializedName gives the JSON key the field is read from, so renaming the Java field
     * does not change what is parsed.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    @SerializedName("linkText")
    private String linkText;

    @SerializedName("linkUrl")
    private String linkUrl;

    public FooterNote() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A field added to one must go in the
     * same place in the other.
     */
    protected FooterNote(Parcel in) {
        key = in.readString();
        value = in.readString();
        linkText = in.readString();
        linkUrl = in.readString();
    }

    public static final Creator<FooterNote> CREATOR = new Creator<FooterNote>() {
        @Override
        public FooterNote createFromParcel(Parcel in) {
            return new FooterNote(in);
        }

        @Override
        public FooterNote[] newArray(int size) {
            return new FooterNote[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(linkText);
        dest.writeString(linkUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
