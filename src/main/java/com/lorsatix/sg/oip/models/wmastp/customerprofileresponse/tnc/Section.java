/*
 * A terms section travels through a Parcel as its name followed by its notes, written as a typed
 * list of TncNote. The constructor reads them back in that same order.
 */
package com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.tnc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One section of the terms and conditions: its name and its notes.
 */
public class Section implements Parcelable {

    private String name;
    private List<TncNote> notes;

    /**
     * The reads must keep the order of writeToParcel, because a Parcel holds values by position
     * only. A null notes list written by writeTypedList comes back as null, not as an empty list.
     */
    protected Section(Parcel in) {
        name = in.readString();
        notes = in.createTypedArrayList(TncNote.CREATOR);
    }

    /**
     * Rebuilds a section, and is used here and by TermsAndConditions for its typed section list.
     */
    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            return new Section(in);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(notes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public List<TncNote> getNotes() {
        return notes;
    }
}
