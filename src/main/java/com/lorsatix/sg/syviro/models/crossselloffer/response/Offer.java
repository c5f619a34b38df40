package com.lorsatix.sg.syviro.models.crossselloffer.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cross-sell offer, known by its offer code.
 */
public class Offer implements Serializable {

    @SerializedName("offerCode")
    private String offerCode;

    public String getOfferCode() {
        return offerCode;
    }
}
