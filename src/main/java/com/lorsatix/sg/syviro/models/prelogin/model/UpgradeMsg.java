package com.lorsatix.sg.syviro.models.prelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The texts of the app upgrade prompt, from the "upgradeMsg" configuration.
 */
public class UpgradeMsg {

    @Expose
    @SerializedName("mandatoryMessage")
    private String mandatoryMessage;
    @Expose
    @SerializedName("optionalMessage")
    private String optionalMessage;

    public String getMandatoryMessage() {
        return mandatoryMessage;
    }

    public String getOptionalMessage() {
        return optionalMessage;
    }
}
