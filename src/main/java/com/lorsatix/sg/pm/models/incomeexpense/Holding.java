/*
 * Plain holder of a holding's display data, with public fields and matching getters, passed
 * between screens as a Parcelable. writeToParcel and the Parcel constructor handle all ten fields
 * in the same order. The list goes through Parcel's string-list calls, and the two maps go through
 * its untyped map calls. Any change to the fields must be made in both methods at the same
 * position.
 */
package com.lorsatix.sg.pm.models.incomeexpense;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A holding of the income and expense views: its asset, its group's description, and the fields
 * it shows (keys in order, with each key's label and value); the value of the key named by
 * localCcyCodePrefixKey is in the local currency, the others in the market value's.
 */
public class Holding implements Parcelable {

    public String type;
    public String assetId;
    public String groupDesc;
    public String desc;
    /**
     * The collections start empty rather than null for objects built with the no-argument
     * constructor.
     */
    public List<String> displayFields = new ArrayList<>();
    public Map<String, String> displayLabels = new HashMap<>();
    public Map<String, String> displayValues = new HashMap<>();
    public String localCcyCodePrefixKey;
    public String localCcyCode;
    public String marketValueCcyCode;

    public Holding() {
    }

    /**
     * readHashMap returns a raw HashMap, so assigning it to the typed maps is unchecked. The
     * entries are not checked to be Strings.
     */
    @SuppressWarnings("unchecked")
    protected Holding(Parcel in) {
        type = in.readString();
        assetId = in.readString();
        groupDesc = in.readString();
        desc = in.readString();
        // createStringArrayList returns null when a null list was written. After a round trip,
        // displayFields can therefore be null even though it starts as an empty list.
        displayFields = in.createStringArrayList();
        // The maps' entries are read with the String class loader. A null map written by writeMap
        // comes back as null.
        displayLabels = in.readHashMap(String.class.getClassLoader());
        displayValues = in.readHashMap(String.class.getClassLoader());
        localCcyCodePrefixKey = in.readString();
        localCcyCode = in.readString();
        marketValueCcyCode = in.readString();
    }

    public String getType() { return type; }
    public String getAssetId() { return assetId; }
    public String getGroupDesc() { return groupDesc; }
    public String getDesc() { return desc; }
    /**
     * The getters return the live collections, not copies, so a caller that changes them changes
     * this holding.
     */
    public List<String> getDisplayFields() { return displayFields; }
    public Map<String, String> getDisplayLabels() { return displayLabels; }
    public Map<String, String> getDisplayValues() { return displayValues; }
    public String getLocalCcyCodePrefixKey() { return localCcyCodePrefixKey; }
    public String getLocalCcyCode() { return localCcyCode; }
    public String getMarketValueCcyCode() { return marketValueCcyCode; }

    public static final Creator<Holding> CREATOR = new Creator<Holding>() {
        @Override
        public Holding createFromParcel(Parcel in) {
            return new Holding(in);
        }

        @Override
        public Holding[] newArray(int size) {
            return new Holding[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly.
        dest.writeString(type);
        dest.writeString(assetId);
        dest.writeString(groupDesc);
        dest.writeString(desc);
        dest.writeStringList(displayFields);
        dest.writeMap(displayLabels);
        dest.writeMap(displayValues);
        dest.writeString(localCcyCodePrefixKey);
        dest.writeString(localCcyCode);
        dest.writeString(marketValueCcyCode);
    }
}
