package com.lorsatix.personeticmfe.model.recommendation;

import java.util.List;

/**
 * The offers a page asks the list to show, by id.
 */
public class OfferSet {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /** One offer the page asks for. */
    public static class Item {
        private String offerId;

        public String getOfferId() {
            return offerId;
        }
    }
}
