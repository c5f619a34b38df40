package com.lorsatix.sg.syviro.ui.dashboard.estatement.manage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the e-statement settings: a label (an account, or a setting's name), its value, and
 * whether the account gets e-statements (checked) rather than paper statements.
 */
public class StatementPrefModel implements Parcelable {

    public static final Creator<StatementPrefModel> CREATOR = new Creator<StatementPrefModel>() {
        @Override
        public StatementPrefModel createFromParcel(Parcel in) {
            return new StatementPrefModel(in);
        }

        @Override
        public StatementPrefModel[] newArray(int size) {
            return new StatementPrefModel[size];
        }
    };

    private String key;
    private String value;
    private boolean checked = true;

    public StatementPrefModel() {
    }

    protected StatementPrefModel(Parcel in) {
        key = in.readString();
        value = in.readString();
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
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
