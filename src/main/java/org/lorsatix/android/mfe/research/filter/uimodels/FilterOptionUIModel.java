/*
 * Holds one filter option: the code sent in the article request, the label shown, and a picked
 * flag that setSelected changes in place. The public constructor leaves selected false. The class
 * is Parcelable so categories can carry their options inside an intent. The flag crosses the
 * Parcel as one byte, 1 when picked and 0 otherwise.
 */
package org.lorsatix.android.mfe.research.filter.uimodels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a research filter category, as a tag shows it: its label, the code sent in the
 * article request, and whether the customer picked it.
 */
public class FilterOptionUIModel implements Parcelable {

    private String code;
    private String label;
    private boolean selected;

    public FilterOptionUIModel(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Field order must match writeToParcel: code, then label, then the selection byte, and any
     * nonzero byte counts as picked.
     */
    protected FilterOptionUIModel(Parcel in) {
        code = in.readString();
        label = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<FilterOptionUIModel> CREATOR = new Creator<FilterOptionUIModel>() {
        @Override
        public FilterOptionUIModel createFromParcel(Parcel in) {
            return new FilterOptionUIModel(in);
        }

        @Override
        public FilterOptionUIModel[] newArray(int size) {
            return new FilterOptionUIModel[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes this object in place, so every list that holds the same instance sees the new state.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
