/*
 * Holds a payment purpose with its title and body text as three mutable strings, and flattens them
 * into a Parcel so the object can travel in Intents and Bundles. CREATOR rebuilds instances
 * through the private Parcel constructor.
 */
package com.lorsatix.paynow_transfer.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PurposeTitleBodyModel implements Parcelable {

    /**
     * Android requires this static CREATOR to unmarshal the type; newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<PurposeTitleBodyModel> CREATOR = new Parcelable.Creator<PurposeTitleBodyModel>() {
        @Override
        public PurposeTitleBodyModel createFromParcel(Parcel source) {
            return new PurposeTitleBodyModel(source);
        }

        @Override
        public PurposeTitleBodyModel[] newArray(int size) {
            return new PurposeTitleBodyModel[size];
        }
    };
    private String purpose;
    private String title;
    private String body;

    public PurposeTitleBodyModel(String purpose, String title, String body) {
        this.purpose = purpose;
        this.title = title;
        this.body = body;
    }

    /**
     * Reads the strings in the same order that writeToParcel writes them; changing either order
     * alone would swap fields on the way back.
     */
    private PurposeTitleBodyModel(Parcel in) {
        this.purpose = in.readString();
        this.title = in.readString();
        this.body = in.readString();
    }

    public String getBody() {
        return body;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purpose);
        dest.writeString(this.title);
        dest.writeString(this.body);
    }
}
