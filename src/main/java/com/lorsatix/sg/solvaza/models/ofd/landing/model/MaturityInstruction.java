package com.lorsatix.sg.solvaza.models.ofd.landing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.solvaza.models.common.KeyValuePair;

import java.util.List;

/**
 * What happens to a fixed deposit when it matures (for example, roll it over or credit it to an
 * account): its key, the text shown for it and, where it has them, the options to choose under it.
 */
public class MaturityInstruction implements Parcelable {

    private String key;
    private String value;
    private List<KeyValuePair> options;

    protected MaturityInstruction(Parcel in) {
        key = in.readString();
        value = in.readString();
        options = in.createTypedArrayList(KeyValuePair.CREATOR);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<KeyValuePair> getOptions() {
        return options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaturityInstruction> CREATOR = new Creator<MaturityInstruction>() {
        @Override
        public MaturityInstruction createFromParcel(Parcel in) {
            return new MaturityInstruction(in);
        }

        @Override
        public MaturityInstruction[] newArray(int size) {
            return new MaturityInstruction[size];
        }
    };
}
