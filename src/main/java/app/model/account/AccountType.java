/*
 * Gson model for one account-type card: its type, display strings and image URL, plus a nested
 * scheme list and offer group. @SerializedName maps each JSON key to a field, and @Expose marks
 * the fields Gson reads when exposure filtering is on. Keys missing from the JSON leave their
 * fields null, so every getter may return null.
 */
package app.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountType {
    @Expose
    @SerializedName("accountType")
    private String accountType;

    @Expose
    @SerializedName("ctaTitle")
    private String ctaTitle;

    @Expose
    @SerializedName("displayImageUrl")
    private String displayImageUrl;

    @Expose
    @SerializedName("displayTitle")
    private String displayTitle;

    @Expose
    @SerializedName("hyperlinkText")
    private String hyperlinkText;

    /**
     * Nested JSON objects parsed as SchemeList and OfferGroup; both hold OfferItem entries.
     */
    @Expose
    @SerializedName("accountScheme")
    private SchemeList accountScheme;

    @Expose
    @SerializedName("accountOffers")
    private OfferGroup accountOffers;

    public OfferGroup getAccountOffers() {
        return accountOffers;
    }

    public SchemeList getAccountScheme() {
        return accountScheme;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCtaTitle() {
        return ctaTitle;
    }

    public String getDisplayImageUrl() {
        return displayImageUrl;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getHyperlinkText() {
        return hyperlinkText;
    }
}
