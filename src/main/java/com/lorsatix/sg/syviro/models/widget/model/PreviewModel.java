/*
 * Carries a title, a value and an optional sub-string for a widget preview, and can be passed
 * between Android components as a Parcelable.
 */
package com.lorsatix.sg.syviro.models.widget.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewModel implements Parcelable {

    private String title;
    private String value;
    private String subString;

    public String getSubString() {
        return subString;
    }

    public void setSubString(String subString) {
        this.subString = subString;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings in a fixed order that the private Parcel constructor reads back in
     * the same order, so reordering either side swaps fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
        dest.writeString(this.subString);
    }

    private PreviewModel(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
        this.subString = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PreviewModel> CREATOR = new Parcelable.Creator<PreviewModel>() {
        public PreviewModel createFromParcel(Parcel source) {
            return new PreviewModel(source);
        }

        public PreviewModel[] newArray(int size) {
            return new PreviewModel[size];
        }
    };

    /**
     * Leaves subString null, and writeString and readString carry that null through a parcel round
     * trip.
     */
    public PreviewModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public PreviewModel(String title, String value, String subString) {
        this.title = title;
        this.value = value;
        this.subString = subString;
    }
}
