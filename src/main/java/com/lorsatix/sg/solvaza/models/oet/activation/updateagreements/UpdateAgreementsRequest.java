/*
 * Builds the body for saving agreements; callers fill it through setters only, each field is sent
 * under its annotated key, and toString lists every field with its value, including the whole
 * agreementsData string.
 */
package com.lorsatix.sg.solvaza.models.oet.activation.updateagreements;

import com.google.gson.annotations.SerializedName;

/**
 * Saves the agreements the customer accepted or declined for a market; agreementsData is the
 * declarations as JSON.
 */
public class UpdateAgreementsRequest {
    @SerializedName("accountSysgenId")
    private String accountSysgenId;

    @SerializedName("inqRespNeeded")
    private String inqRespNeeded;

    @SerializedName("agreementsData")
    private String agreementsData;

    /**
     * A primitive boolean, so it is false when never set, rather than null.
     */
    @SerializedName("OETRevampEnabled")
    private boolean OETRevampEnabled;

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public void setInqRespNeeded(String inqRespNeeded) {
        this.inqRespNeeded = inqRespNeeded;
    }

    public void setAgreementsData(String agreementsData) {
        this.agreementsData = agreementsData;
    }

    public void setOETRevampEnabled(boolean OETRevampEnabled) {
        this.OETRevampEnabled = OETRevampEnabled;
    }

    /**
     * Fields appear in declaration order, and a null field prints as "null".
     */
    @Override
    public String toString() {
        return "UpdateAgreementsRequest{accountSysgenId=" + accountSysgenId + ", inqRespNeeded=" + inqRespNeeded
                + ", agreementsData=" + agreementsData + ", OETRevampEnabled=" + OETRevampEnabled + "}";
    }
}
