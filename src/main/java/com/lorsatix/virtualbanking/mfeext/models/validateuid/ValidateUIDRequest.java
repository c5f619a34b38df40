package com.lorsatix.virtualbanking.mfeext.models.validateuid;

import com.google.gson.annotations.SerializedName;

/**
 * What the app sends with the onboarding call to validate uid: the application and the user ID
 * the applicant chose.
 */
public class ValidateUIDRequest {

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("userId")
    private String userId;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
