package com.lorsatix.virtualbanking.mfeext.models.manualform.request.createapplication;

import com.google.gson.annotations.SerializedName;

/**
 * What the app sends with the onboarding call to create manual application: the applicant's
 * identity document and the details typed into the manual form.
 */
public class CreateManualApplicationRequest {

    @SerializedName("identityType")
    private String identityType;

    @SerializedName("identityNumber")
    private String identityNumber;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("email")
    private String email;

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
