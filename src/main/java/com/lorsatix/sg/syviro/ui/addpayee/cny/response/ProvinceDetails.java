/*
 * Holds one province where the payee bank has branches, built by Gson from provinceCode and
 * provinceName and passed between screens as a Parcelable. The province search lists these from
 * RetrieveProvinceDetailsResponse.
 */
package com.lorsatix.sg.syviro.ui.addpayee.cny.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A province of China in which the payee bank has branches.
 */
public class ProvinceDetails implements Parcelable {

    @SerializedName("provinceCode")
    public String provinceCode;

    @SerializedName("provinceName")
    public String provinceName;

    public ProvinceDetails() {
    }

    protected ProvinceDetails(Parcel in) {
        // Reads the code first and then the name, matching writeToParcel. Keep both methods in
        // step when adding a field.
        provinceCode = in.readString();
        provinceName = in.readString();
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the Parcel constructor expects.
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static CREATOR so that parcelled ProvinceDetails and arrays of
     * them can be recreated.
     */
    public static final Creator<ProvinceDetails> CREATOR = new Creator<ProvinceDetails>() {
        @Override
        public ProvinceDetails createFromParcel(Parcel in) {
            return new ProvinceDetails(in);
        }

        @Override
        public ProvinceDetails[] newArray(int size) {
            return new ProvinceDetails[size];
        }
    };
}
