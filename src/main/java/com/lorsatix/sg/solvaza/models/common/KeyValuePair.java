/*
 * Holds one choice as an immutable key and display text. It can be passed between screens in
 * intents or bundles because both strings are written and read in the same order.
 */
package com.lorsatix.sg.solvaza.models.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A choice offered to the customer: its key, as sent to the server, and the text shown for it.
 */
public class KeyValuePair implements Parcelable {

    /**
     * Both fields are final, so a pair never changes after it is built.
     */
    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The read order, key then value, must match writeToParcel, or the two strings come back
     * swapped.
     */
    protected KeyValuePair(Parcel in) {
        key = in.readString();
        value = in.readString();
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyValuePair> CREATOR = new Creator<KeyValuePair>() {
        @Override
        public KeyValuePair createFromParcel(Parcel in) {
            return new KeyValuePair(in);
        }

        @Override
        public KeyValuePair[] newArray(int size) {
            return new KeyValuePair[size];
        }
    };
}
