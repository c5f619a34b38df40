package com.lorsatix.sg.solvaza.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a solvaZa elevation, with the entry point that asked for it ("UpdateContact",
 * ...).
 */
public class SolvazaValidateElevationResponse extends BaseResponse {

    @Expose
    @SerializedName("entryPoint")
    private String entryPoint;

    public String getEntryPoint() {
        return entryPoint;
    }
}
