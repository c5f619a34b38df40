package com.lorsatix.sg.syviro.models.fxrates;

import com.google.gson.annotations.SerializedName;

/**
 * Xchange rates list as the bank server sends or receives it.
 */
public class XchangeRatesList {
    @SerializedName("fxRatesList")
    public String fxRatesList;

    @SerializedName("isExcRateAvailable")
    public String isExcRateAvailable;

    public String getFxRatesList() {
        return fxRatesList;
    }

    public String getIsExcRateAvailable() {
        return isExcRateAvailable;
    }
}
