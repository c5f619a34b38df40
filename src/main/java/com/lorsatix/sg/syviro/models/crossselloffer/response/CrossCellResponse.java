package com.lorsatix.sg.syviro.models.crossselloffer.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The cross-sell offers answer: offers grouped by offer type.
 */
public class CrossCellResponse implements Serializable {

    @SerializedName("offersList")
    private List<OfferGroup> offersList;

    public List<OfferGroup> getOffersList() {
        return offersList;
    }
}
