package com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a drop-down list: its key (e.g. a bank code), the text shown, its position in
 * the list and whether it is the chosen one.
 */
public class DropDownItem implements Parcelable {

    private String key;
    private String value;
    private int position;
    private boolean checked;

    public DropDownItem() {
    }

    public DropDownItem(String key, String value, int position) {
        this.key = key;
        this.value = value;
        this.position = position;
    }

    protected DropDownItem(Parcel in) {
        key = in.readString();
        value = in.readString();
        position = in.readInt();
        checked = in.readByte() != 0;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeInt(position);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DropDownItem> CREATOR = new Creator<DropDownItem>() {
        @Override
        public DropDownItem createFromParcel(Parcel in) {
            return new DropDownItem(in);
        }

        @Override
        public DropDownItem[] newArray(int size) {
            return new DropDownItem[size];
        }
    };
}
