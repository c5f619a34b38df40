package com.lorsatix.sg.solvaza.pm.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One group of a portfolio's holdings (an asset class with its holdings).
 */
public class GroupViewModel implements Parcelable {

    private String groupType;

    public static final Creator<GroupViewModel> CREATOR = new Creator<GroupViewModel>() {
        @Override
        public GroupViewModel createFromParcel(Parcel in) {
            return new GroupViewModel(in);
        }

        @Override
        public GroupViewModel[] newArray(int size) {
            return new GroupViewModel[size];
        }
    };

    public GroupViewModel() {
    }

    protected GroupViewModel(Parcel in) {
        groupType = in.readString();
    }

    /** The asset class's group type (see PortfolioGroupTypes). */
    public String getGroupType() {
        return groupType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupType);
    }
}
