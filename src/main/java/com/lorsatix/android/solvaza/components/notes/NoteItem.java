package com.lorsatix.android.solvaza.components.notes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One note under a wealth screen: its number or bullet (may be empty), its text, its level in the
 * list and the links inside its text.
 */
public class NoteItem implements Parcelable {

    /**
     * The level of a note in the list.
     */
    public enum Level {
        PARENT
    }

    /**
     * The level of a note, under the name the trade screens use.
     */
    public enum NoteType {
        PARENT
    }

    private final String key;
    private final String value;
    private final Level level;
    private final List<Link> links;

    public NoteItem(String key, String value, Level level) {
        this(key, value, level, new ArrayList<>());
    }

    public NoteItem(String key, String value, Level level, List<Link> links) {
        this.key = key;
        this.value = value;
        this.level = level;
        this.links = links == null ? new ArrayList<>() : links;
    }

    public NoteItem(String key, String value, NoteType type) {
        this(key, value, Level.valueOf(type.name()));
    }

    public NoteItem(String key, String value, NoteType type, List<Link> links) {
        this(key, value, Level.valueOf(type.name()), links);
    }

    protected NoteItem(Parcel in) {
        key = in.readString();
        value = in.readString();
        level = Level.values()[in.readInt()];
        links = in.createTypedArrayList(Link.CREATOR);
    }

    public List<Link> getLinks() {
        return links;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeInt(level.ordinal());
        dest.writeTypedList(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoteItem> CREATOR = new Creator<NoteItem>() {
        @Override
        public NoteItem createFromParcel(Parcel in) {
            return new NoteItem(in);
        }

        @Override
        public NoteItem[] newArray(int size) {
            return new NoteItem[size];
        }
    };
}
