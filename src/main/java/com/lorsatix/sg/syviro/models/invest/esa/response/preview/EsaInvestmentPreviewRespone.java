/*
 * Holds the preview result for a selected IPO: main URLs for the IPO and its PHS documents, a
 * supplementary prospectus count kept as a string, and two nested URL holder objects. Gson fills
 * it from JSON through the serialized names. The Parcelable methods write three strings and then
 * the two nested objects, which must themselves be Parcelable for writeParcelable to accept them.
 */
package com.lorsatix.sg.syviro.models.invest.esa.response.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EsaInvestmentPreviewRespone extends BaseResponse implements Parcelable {
    public static final Creator<EsaInvestmentPreviewRespone> CREATOR = new Creator<EsaInvestmentPreviewRespone>() {
        @Override
        public EsaInvestmentPreviewRespone createFromParcel(Parcel parcel) {
            return new EsaInvestmentPreviewRespone(parcel);
        }

        @Override
        public EsaInvestmentPreviewRespone[] newArray(int size) {
            return new EsaInvestmentPreviewRespone[size];
        }
    };
    @Expose
    @SerializedName("selectedIPOMainURL")
    private String selectedIPOMainURL;
    @Expose
    @SerializedName("selectedIPOPHSMainURL")
    private String selectedIPOPHSMainURL;
    /**
     * The count arrives as a string, so a caller comparing it with a number must parse it and
     * handle null when the key is absent.
     */
    @Expose
    @SerializedName("supplementaryProspectusCount")
    private String supplementaryProspectusCount;
    @Expose
    @SerializedName("selectedPHSIPOURLs")
    private SelectedPHSIPOURLs selectedPHSIPOURLs;
    @Expose
    @SerializedName("selectedIPOURLs")
    private SelectedIPOURLs selectedIPOURLs;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an empty object with every field of this class null.
     */
    public EsaInvestmentPreviewRespone() {
    }

    /**
     * Reads just this class's five fields and no base state, matching writeToParcel, which also
     * writes only these; a call to the base on one side would need the same on the other, or every
     * later read would be shifted.
     */
    public EsaInvestmentPreviewRespone(Parcel parcel) {
        this.selectedIPOMainURL = parcel.readString();
        this.selectedIPOPHSMainURL = parcel.readString();
        this.supplementaryProspectusCount = parcel.readString();
        // readParcelable uses the nested class's loader to find its CREATOR and returns null when
        // null was written, so either URL holder may be null after a round trip.
        this.selectedPHSIPOURLs = (SelectedPHSIPOURLs) parcel.readParcelable(SelectedPHSIPOURLs.class.getClassLoader());
        this.selectedIPOURLs = (SelectedIPOURLs) parcel.readParcelable(SelectedIPOURLs.class.getClassLoader());
    }

    public String getSelectedIPOMainURL() {
        return this.selectedIPOMainURL;
    }

    public String getSelectedIPOPHSMainURL() {
        return this.selectedIPOPHSMainURL;
    }

    public SelectedIPOURLs getSelectedIPOURLs() {
        return this.selectedIPOURLs;
    }

    public SelectedPHSIPOURLs getSelectedPHSIPOURLs() {
        return this.selectedPHSIPOURLs;
    }

    public String getSupplementaryProspectusCount() {
        return this.supplementaryProspectusCount;
    }

    public void setSelectedIPOMainURL(String selectedIPOMainURL) {
        this.selectedIPOMainURL = selectedIPOMainURL;
    }

    public void setSelectedIPOPHSMainURL(String selectedIPOPHSMainURL) {
        this.selectedIPOPHSMainURL = selectedIPOPHSMainURL;
    }

    public void setSelectedIPOURLs(SelectedIPOURLs selectedIPOURLs) {
        this.selectedIPOURLs = selectedIPOURLs;
    }

    public void setSelectedPHSIPOURLs(SelectedPHSIPOURLs selectedPHSIPOURLs) {
        this.selectedPHSIPOURLs = selectedPHSIPOURLs;
    }

    public void setSupplementaryProspectusCount(String supplementaryProspectusCount) {
        this.supplementaryProspectusCount = supplementaryProspectusCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.selectedIPOMainURL);
        parcel.writeString(this.selectedIPOPHSMainURL);
        parcel.writeString(this.supplementaryProspectusCount);
        parcel.writeParcelable(this.selectedPHSIPOURLs, flags);
        parcel.writeParcelable(this.selectedIPOURLs, flags);
    }
}
