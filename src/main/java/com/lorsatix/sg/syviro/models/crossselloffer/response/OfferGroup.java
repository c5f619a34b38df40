package com.lorsatix.sg.syviro.models.crossselloffer.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The offers of one offer type (e.g. PELLAZA) in a cross-sell answer.
 */
public class OfferGroup implements Serializable {

    @SerializedName("offerType")
    private String offerType;

    @SerializedName("offers")
    private List<Offer> offers;

    public String getOfferType() {
        return offerType;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
