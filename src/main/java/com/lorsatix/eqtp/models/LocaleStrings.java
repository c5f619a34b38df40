package com.lorsatix.eqtp.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The host app's translated texts that the trading screens show, by key. It travels to them in
 * the launch bundle.
 */
public class LocaleStrings implements Parcelable {

    private final Bundle strings;

    public LocaleStrings() {
        strings = new Bundle();
    }

    protected LocaleStrings(Parcel in) {
        strings = in.readBundle(LocaleStrings.class.getClassLoader());
    }

    public void put(String key, String value) {
        strings.putString(key, value);
    }

    /**
     * The text for the key, or "" when the host gave none.
     */
    public String get(String key) {
        return strings.getString(key, "");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(strings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocaleStrings> CREATOR = new Creator<LocaleStrings>() {
        @Override
        public LocaleStrings createFromParcel(Parcel in) {
            return new LocaleStrings(in);
        }

        @Override
        public LocaleStrings[] newArray(int size) {
            return new LocaleStrings[size];
        }
    };
}
