/*
 * Carries four free-text payment lines, written by Gson under additionalInfo1 to additionalInfo4;
 * SIRemitDetails holds one as its additionalPaymentDetails.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * Additional payment lines of a remittance (up to four).
 */
public class AdditionalPaymentDetails {

    /**
     * Each line is set separately; a line never set stays null and, with Gson's default settings,
     * is left out of the JSON rather than sent empty.
     */
    @SerializedName("additionalInfo1")
    private String additionalInfo1;

    @SerializedName("additionalInfo2")
    private String additionalInfo2;

    @SerializedName("additionalInfo3")
    private String additionalInfo3;

    @SerializedName("additionalInfo4")
    private String additionalInfo4;

    public void setAdditionalInfo1(String additionalInfo1) {
        this.additionalInfo1 = additionalInfo1;
    }

    public void setAdditionalInfo2(String additionalInfo2) {
        this.additionalInfo2 = additionalInfo2;
    }

    public void setAdditionalInfo3(String additionalInfo3) {
        this.additionalInfo3 = additionalInfo3;
    }

    public void setAdditionalInfo4(String additionalInfo4) {
        this.additionalInfo4 = additionalInfo4;
    }
}
