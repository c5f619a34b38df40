package com.lorsatix.sg.syviro.models.fxrates.submitfxalert;

import com.google.gson.annotations.SerializedName;

/**
 * Sets an FX watch alert: tell the customer when one fromCcy buys targetExRate of toCcy, until
 * the expiry date (as shown, "dd MMM yyyy").
 */
public class SubmitFXWatchAlertRequest {

    @SerializedName("fromCcy")
    public String fromCcy;

    @SerializedName("toCcy")
    public String toCcy;

    @SerializedName("targetExRate")
    public String targetExRate;

    @SerializedName("expiryDate")
    public String expiryDate;
}
