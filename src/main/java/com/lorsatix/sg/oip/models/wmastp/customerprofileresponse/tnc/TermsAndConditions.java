/*
 * The terms travel through a Parcel as header note, footer note, then the sections as a typed
 * list. Each Section writes its own name and notes inside that list, so the whole tree is rebuilt
 * by the CREATORs in the same nesting. The getters return the fields as read, including nulls.
 */
package com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.tnc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The terms and conditions of the wealth management account, as the customer's profile answer
 * carries them: a header note, the sections and a footer note.
 */
public class TermsAndConditions implements Parcelable {

    private String headernote;
    private String footernote;
    private List<Section> sections;

    /**
     * The read order must match writeToParcel exactly: header, footer, sections. Swapping the two
     * strings would silently exchange the header and footer notes.
     */
    protected TermsAndConditions(Parcel in) {
        headernote = in.readString();
        footernote = in.readString();
        sections = in.createTypedArrayList(Section.CREATOR);
    }

    /**
     * Used by Parcel consumers to rebuild the terms from the layout that writeToParcel produces.
     */
    public static final Creator<TermsAndConditions> CREATOR = new Creator<TermsAndConditions>() {
        @Override
        public TermsAndConditions createFromParcel(Parcel in) {
            return new TermsAndConditions(in);
        }

        @Override
        public TermsAndConditions[] newArray(int size) {
            return new TermsAndConditions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headernote);
        dest.writeString(footernote);
        // Each section is flattened through its own writeToParcel. A null list is written so that
        // it reads back as null.
        dest.writeTypedList(sections);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeadernote() {
        return headernote;
    }

    public String getFooternote() {
        return footernote;
    }

    public List<Section> getSections() {
        return sections;
    }
}
