package com.lorsatix.virtualbanking.mfeext.models.updatedisplayname;

import com.google.gson.annotations.SerializedName;

/**
 * What the app sends with the onboarding call to update display name: the application and the
 * name the bank is to show.
 */
public class UpdateOnboardingApplicationRequest {

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("displayName")
    private String displayName;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
