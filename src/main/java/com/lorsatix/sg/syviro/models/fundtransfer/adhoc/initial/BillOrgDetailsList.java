/*
 * Carries one billing-organisation entry from the server's JSON, where Gson fills the four public
 * string fields by their serialized names, and lets it cross a Parcel through CREATOR and
 * writeToParcel. Both paths use the same four fields, and the Parcel form is just those strings in
 * a fixed order.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One billing organisation an ad hoc transfer can pay: its code, name, short name and type.
 */
public class BillOrgDetailsList implements Parcelable {

    public static final Creator<BillOrgDetailsList> CREATOR = new Creator<BillOrgDetailsList>() {
        @Override
        public BillOrgDetailsList createFromParcel(Parcel in) {
            return new BillOrgDetailsList(in);
        }

        @Override
        public BillOrgDetailsList[] newArray(int size) {
            return new BillOrgDetailsList[size];
        }
    };

    @Expose
    @SerializedName("billOrgCode")
    public String billOrgCode;
    @Expose
    @SerializedName("billOrgName")
    public String billOrgName;
    @Expose
    @SerializedName("billOrgShortName")
    public String billOrgShortName;
    @Expose
    @SerializedName("billOrgType")
    public String billOrgType;

    /**
     * Reads the strings in the order writeToParcel writes them (code, name, short name, type);
     * reordering either side alone shifts every value into the wrong field.
     */
    protected BillOrgDetailsList(Parcel in) {
        billOrgCode = in.readString();
        billOrgName = in.readString();
        billOrgShortName = in.readString();
        billOrgType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billOrgCode);
        dest.writeString(billOrgName);
        dest.writeString(billOrgShortName);
        dest.writeString(billOrgType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
