/*
 * Gson model for one image-and-label entry, shared by OfferGroup offers and SchemeList schemes.
 * The JSON key imageURL maps to the field imageUrl.
 */
package app.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferItem {
    @Expose
    @SerializedName("imageURL")
    private String imageUrl;

    @Expose
    @SerializedName("labelText")
    private String labelText;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabelText() {
        return labelText;
    }
}
