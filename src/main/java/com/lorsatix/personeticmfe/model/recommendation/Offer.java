package com.lorsatix.personeticmfe.model.recommendation;

/**
 * One of the bank's offers: its id and the level it is shown at ("L3" in the insights list).
 */
public class Offer {
    private String offerId;
    private OfferInfo offerInfo;

    public String getOfferId() {
        return offerId;
    }

    public OfferInfo getOfferInfo() {
        return offerInfo;
    }

    /** Where an offer is shown. */
    public static class OfferInfo {
        private String level;

        public String getLevel() {
            return level;
        }
    }
}
