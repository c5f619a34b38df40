package com.lorsatix.virtualbanking.mfeext.models.createapplication;

import com.google.gson.annotations.SerializedName;

/**
 * What the app sends with the onboarding call to create application and create application with reference:
 * the application to submit, the user ID chosen for it and the acceptance of the terms.
 */
public class CreateApplicationRequest {

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("tncAccepted")
    private boolean tncAccepted;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTncAccepted(boolean tncAccepted) {
        this.tncAccepted = tncAccepted;
    }
}
