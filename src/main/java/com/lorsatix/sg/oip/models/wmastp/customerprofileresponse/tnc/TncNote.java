/*
 * A note is three strings in a Parcel, in the order prefix, data, bold text. The constructor and
 * writeToParcel must keep that order. Any of the three may be null, and the getters return them as
 * they were read.
 */
package com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.tnc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One note of a terms section: its bullet (prefix) and its text, or its bold text when the note
 * is a heading.
 */
public class TncNote implements Parcelable {

    private String prefix;
    private String data;
    private String boldText;

    /**
     * The reads follow the order of writeToParcel. Because all three are strings, a wrong order
     * would not fail and would only swap the texts.
     */
    protected TncNote(Parcel in) {
        prefix = in.readString();
        data = in.readString();
        boldText = in.readString();
    }

    /**
     * Section reads its notes through this creator with createTypedArrayList.
     */
    public static final Creator<TncNote> CREATOR = new Creator<TncNote>() {
        @Override
        public TncNote createFromParcel(Parcel in) {
            return new TncNote(in);
        }

        @Override
        public TncNote[] newArray(int size) {
            return new TncNote[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the constructor above.
        dest.writeString(prefix);
        dest.writeString(data);
        dest.writeString(boldText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getData() {
        return data;
    }

    public String getBoldText() {
        return boldText;
    }
}
