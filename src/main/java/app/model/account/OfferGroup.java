/*
 * Gson model that pairs an offer label with a list of OfferItem entries; AccountType reads it from
 * the accountOffers key.
 */
package app.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferGroup {
    @Expose
    @SerializedName("offerLabel")
    private String offerLabel;

    @Expose
    @SerializedName("offers")
    private List<OfferItem> offers;

    public String getOfferLabel() {
        return offerLabel;
    }

    public List<OfferItem> getOffers() {
        return offers;
    }
}
