/*
 * Carries one tappable link of a note through a Parcel, so NoteItem can write its links as a typed
 * list and rebuild them through CREATOR. The constructor taking a Parcel reads the fields in the
 * order writeToParcel writes them.
 */
package com.lorsatix.android.solvaza.components.notes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link inside a note: the words of the note that are tapped, and the address they open.
 */
public class Link implements Parcelable {

    private final String text;
    private final String url;

    public Link(String text, String url) {
        this.text = text;
        this.url = url;
    }

    /**
     * Reads text then url, the order writeToParcel uses; reversing either side would swap the two
     * strings.
     */
    protected Link(Parcel in) {
        text = in.readString();
        url = in.readString();
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
