/*
 * Wraps the purpose item and purpose group lists that Gson deserializes. Both lists are parceled,
 * items first and then groups, so the constructor reached through CREATOR must keep that order.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurposeList implements Parcelable
{
    
    @Expose
    @SerializedName("purposeItems")
    public List<PurposeItem> purposeItems = null;
    @Expose
    @SerializedName("purposeGroups")
    public List<PurposeGroup> purposeGroups = null;
    
    /**
     * Fresh ArrayLists are created before each readList because readList appends into an existing
     * list. A list written as null comes back empty rather than null, so after unparceling neither
     * field is null.
     */
    private PurposeList(Parcel in) {
        purposeItems = new ArrayList<>();
        in.readList(purposeItems, PurposeItem.class.getClassLoader());
        purposeGroups = new ArrayList<>();
        in.readList(purposeGroups, PurposeGroup.class.getClassLoader());
    }
    
    public static final Creator<PurposeList> CREATOR = new Creator<PurposeList>()
    {
        @Override
        public PurposeList createFromParcel(Parcel in) {
            return new PurposeList(in);
        }
        
        @Override
        public PurposeList[] newArray(int size) {
            return new PurposeList[size];
        }
    };
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(purposeItems);
        dest.writeList(purposeGroups);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
}
