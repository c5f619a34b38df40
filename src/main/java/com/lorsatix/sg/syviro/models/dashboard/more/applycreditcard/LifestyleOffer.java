package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One lifestyle (cross-sell) offer of a card or transfer answer, matched by its offer code.
 */
public class LifestyleOffer {

    @Expose
    @SerializedName("offerCode")
    public String offerCode;

    public String getOfferCode() {
        return offerCode;
    }
}
