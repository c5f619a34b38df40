package com.lorsatix.sg.syviro.models.applycard.credit.lsprotector;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's answer to lifestyle protector offers: what was done with them ("offerAccept",
 * "offerContact"), by which user, and the codes of the offers concerned.
 */
public class LifeStyleProtectorSubmitRequest {

    @SerializedName("action")
    public final String action;

    @SerializedName("userId")
    public final String userId;

    @SerializedName("offerCodes")
    public final List<String> offerCodes;

    public LifeStyleProtectorSubmitRequest(String action, String userId, List<String> offerCodes) {
        this.action = action;
        this.userId = userId;
        this.offerCodes = offerCodes;
    }
}
