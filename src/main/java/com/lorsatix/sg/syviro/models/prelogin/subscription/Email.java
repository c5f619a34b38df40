/*
 * Holds the subscription status Gson reads for one email: whether it is subscribed, whether a risk
 * profile is set, and its uid.
 */
package com.lorsatix.sg.syviro.models.prelogin.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The subscription the server holds for an email.
 */
public class Email implements Serializable {

    private final static long serialVersionUID = 1L;
    @SerializedName("subscribed")
    @Expose
    private Boolean subscribed;
    @SerializedName("riskProfile")
    @Expose
    private Boolean riskProfile;
    @SerializedName("uid")
    @Expose
    private String uid;

    /**
     * Boxed Boolean: null when the key is missing, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    public Boolean getSubscribed() {
        return subscribed;
    }

    public Boolean getRiskProfile() {
        return riskProfile;
    }

    public String getUid() {
        return uid;
    }
}
