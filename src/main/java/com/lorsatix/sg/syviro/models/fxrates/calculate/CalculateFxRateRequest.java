package com.lorsatix.sg.syviro.models.fxrates.calculate;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the bank to convert an amount of a currency into SGD at its current rate.
 */
public class CalculateFxRateRequest {
    @SerializedName("principalAmt")
    public String principalAmt;

    @SerializedName("principalCcy")
    public String principalCcy;
}
