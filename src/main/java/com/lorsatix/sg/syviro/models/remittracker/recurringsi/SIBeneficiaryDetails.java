/*
 * Describes the beneficiary of a scheduled remittance: an id, a structured SIAddress, four
 * free-text lines beneCustAdd1 to beneCustAdd4 and one phone number. SIRemitDetails nests it as
 * beneficiaryDetails.
 */
package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;

/**
 * The beneficiary of a scheduled remittance: the payee and its address.
 */
public class SIBeneficiaryDetails {

    @SerializedName("beneficiaryId")
    private String beneficiaryId;

    /**
     * The structured address goes in its own nested object; the four lines below are separate
     * top-level strings, so setting one does not fill the other.
     */
    @SerializedName("address")
    private SIAddress address;

    @SerializedName("beneCustAdd1")
    private String beneCustAdd1;

    @SerializedName("beneCustAdd2")
    private String beneCustAdd2;

    @SerializedName("beneCustAdd3")
    private String beneCustAdd3;

    @SerializedName("beneCustAdd4")
    private String beneCustAdd4;

    /**
     * Only one phone number is carried.
     */
    @SerializedName("phoneNum1")
    private String phoneNum1;

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public void setAddress(SIAddress address) {
        this.address = address;
    }

    public void setBeneCustAdd1(String beneCustAdd1) {
        this.beneCustAdd1 = beneCustAdd1;
    }

    public void setBeneCustAdd2(String beneCustAdd2) {
        this.beneCustAdd2 = beneCustAdd2;
    }

    public void setBeneCustAdd3(String beneCustAdd3) {
        this.beneCustAdd3 = beneCustAdd3;
    }

    public void setBeneCustAdd4(String beneCustAdd4) {
        this.beneCustAdd4 = beneCustAdd4;
    }

    public void setPhoneNum1(String phoneNum1) {
        this.phoneNum1 = phoneNum1;
    }
}
