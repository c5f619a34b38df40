/*
 * Holds the ESA details for an IPO application as strings from JSON: nationality code, service
 * charge, email address, CDP account number, a staff value and a cpvTypeInd value. It is nested
 * inside EsaRetrieveAdditionResponse. It moves between Android components as a Parcelable whose
 * six strings are written and read in one fixed order.
 */
package com.lorsatix.sg.syviro.models.invest.esa.response.preview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IpoAdditionalDetails implements Parcelable {
    /**
     * Android locates this CREATOR by its field name when EsaRetrieveAdditionResponse reads the
     * nested object back.
     */
    public static final Creator<IpoAdditionalDetails> CREATOR = new Creator<IpoAdditionalDetails>() {
        @Override
        public IpoAdditionalDetails createFromParcel(Parcel parcel) {
            return new IpoAdditionalDetails(parcel);
        }

        @Override
        public IpoAdditionalDetails[] newArray(int size) {
            return new IpoAdditionalDetails[size];
        }
    };
    /**
     * All six values stay strings as received, even the service charge, so a caller must parse it
     * before any arithmetic and treat null as an absent key.
     */
    @Expose
    @SerializedName("esaNationalityCode")
    private String esaNationalityCode;
    @Expose
    @SerializedName("esaServiceCharge")
    private String esaServiceCharge;
    @Expose
    @SerializedName("emailAddr")
    private String emailAddr;
    @Expose
    @SerializedName("esaCDPAccNumber")
    private String esaCDPAccNumber;
    @Expose
    @SerializedName("esaStaff")
    private String esaStaff;
    @Expose
    @SerializedName("cpvTypeInd")
    private String cpvTypeInd;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No base class state comes before these fields, so the parcel starts directly with the
     * nationality code and continues in the order writeToParcel uses.
     */
    public IpoAdditionalDetails(Parcel parcel) {
        this.esaNationalityCode = parcel.readString();
        this.esaServiceCharge = parcel.readString();
        this.emailAddr = parcel.readString();
        this.esaCDPAccNumber = parcel.readString();
        this.esaStaff = parcel.readString();
        this.cpvTypeInd = parcel.readString();
    }

    public String getCpvTypeInd() {
        return this.cpvTypeInd;
    }

    public String getEmailAddr() {
        return this.emailAddr;
    }

    public String getEsaCDPAccNumber() {
        return this.esaCDPAccNumber;
    }

    public String getEsaNationalityCode() {
        return this.esaNationalityCode;
    }

    public String getEsaServiceCharge() {
        return this.esaServiceCharge;
    }

    public String getEsaStaff() {
        return this.esaStaff;
    }

    public void setCpvTypeInd(String cpvTypeInd) {
        this.cpvTypeInd = cpvTypeInd;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public void setEsaCDPAccNumber(String esaCDPAccNumber) {
        this.esaCDPAccNumber = esaCDPAccNumber;
    }

    public void setEsaNationalityCode(String esaNationalityCode) {
        this.esaNationalityCode = esaNationalityCode;
    }

    public void setEsaServiceCharge(String esaServiceCharge) {
        this.esaServiceCharge = esaServiceCharge;
    }

    public void setEsaStaff(String esaStaff) {
        this.esaStaff = esaStaff;
    }

    /**
     * The order here fixes the parcel layout: nationality code, service charge, email, CDP
     * account, staff, cpvTypeInd. The constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.esaNationalityCode);
        parcel.writeString(this.esaServiceCharge);
        parcel.writeString(this.emailAddr);
        parcel.writeString(this.esaCDPAccNumber);
        parcel.writeString(this.esaStaff);
        parcel.writeString(this.cpvTypeInd);
    }
}
