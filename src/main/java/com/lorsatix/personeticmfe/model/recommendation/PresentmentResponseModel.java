package com.lorsatix.personeticmfe.model.recommendation;

import java.util.List;

/**
 * The bank's offers for the customer.
 */
public class PresentmentResponseModel {
    private List<Offer> offers;

    public List<Offer> getOffers() {
        return offers;
    }
}
