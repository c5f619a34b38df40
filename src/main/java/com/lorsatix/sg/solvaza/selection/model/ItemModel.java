package com.lorsatix.sg.solvaza.selection.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a single-choice list: its key and the text shown for it.
 */
public class ItemModel implements Parcelable {

    private final String key;
    private final String value;

    public ItemModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    protected ItemModel(Parcel in) {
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

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };
}
