package com.lorsatix.sg.syviro.models.logout.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The log-out request: how the customer logs out and whether a survey may follow.
 */
public class LogoutRequest {

    @SerializedName("isElegibleForSurvey")
    private String isElegibleForSurvey;

    @SerializedName("logoutMode")
    private String logoutMode;

    public void setIsElegibleForSurvey(String isElegibleForSurvey) {
        this.isElegibleForSurvey = isElegibleForSurvey;
    }

    public void setLogoutMode(String logoutMode) {
        this.logoutMode = logoutMode;
    }
}
