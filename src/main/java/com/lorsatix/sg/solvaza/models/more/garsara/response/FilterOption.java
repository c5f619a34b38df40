/*
 * Parcelable so an option can move between Android components. writeToParcel writes id, then desc,
 * then selected as one byte, and the Parcel constructor reads them back in that same order;
 * changing one without the other corrupts the values.
 */
package com.lorsatix.sg.solvaza.models.more.garsara.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One filter the alert list can be narrowed by: its id, the text shown for it, and whether the
 * customer picked it.
 */
public class FilterOption implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("desc")
    private String desc;

    /**
     * Has no annotation, so Gson matches it by its own name. It starts false unless the JSON has a
     * "selected" key, and otherwise changes only through setSelected or unparceling.
     */
    private boolean selected;

    /**
     * This no-argument constructor is the one Gson uses to create options from JSON.
     */
    public FilterOption() {
    }

    protected FilterOption(Parcel in) {
        id = in.readString();
        desc = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    public static final Creator<FilterOption> CREATOR = new Creator<FilterOption>() {
        @Override
        public FilterOption createFromParcel(Parcel in) {
            return new FilterOption(in);
        }

        @Override
        public FilterOption[] newArray(int size) {
            return new FilterOption[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(desc);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
