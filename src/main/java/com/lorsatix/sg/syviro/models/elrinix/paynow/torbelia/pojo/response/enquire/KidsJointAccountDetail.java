/*
 * Holds one child's joint account as Gson fills it from JSON, with getters only. The amend and
 * delete flags arrive as Strings, while registered is a primitive boolean that stays false when
 * its key is missing.
 */
package com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire;

import com.google.gson.annotations.SerializedName;

/**
 * A child's joint account and its PayNow registration (registrationNumber) if registered.
 */
public class KidsJointAccountDetail {
    @SerializedName("isAmendAvailable")
    public String isAmendAvailable;

    @SerializedName("isDeleteAvailable")
    public String isDeleteAvailable;

    @SerializedName("payeeName")
    public String payeeName;

    /**
     * Per the class comment it is present only for a registered account, so it can read as null
     * when the key is absent.
     */
    @SerializedName("registrationNumber")
    public String registrationNumber;

    @SerializedName("registered")
    public boolean registered;

    public String getIsAmendAvailable() {
        return isAmendAvailable;
    }

    public String getIsDeleteAvailable() {
        return isDeleteAvailable;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public boolean isRegistered() {
        return registered;
    }
}
