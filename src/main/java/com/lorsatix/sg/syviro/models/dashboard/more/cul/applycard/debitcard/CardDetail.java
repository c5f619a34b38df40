package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard;

import com.google.gson.annotations.SerializedName;

/**
 * One debit card the customer may apply for, as the debit card application's initiation lists it.
 */
public class CardDetail {

    @SerializedName("cardName")
    private String cardName;

    @SerializedName("cardImageUrl")
    private String cardImageUrl;

    /** The card's page on the bank's public site. */
    @SerializedName("urlPweb")
    private String urlPweb;

    /** Whether the card carries an HTNS or SAFRA membership. */
    @SerializedName("htnsOrSafraFlag")
    private String htnsOrSafraFlag;

    @SerializedName("pinLength")
    private String pinLength;

    @SerializedName("cardType")
    private String cardType;

    public String getCardName() {
        return cardName;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getUrlPweb() {
        return urlPweb;
    }

    public String getHtnsOrSafraFlag() {
        return htnsOrSafraFlag;
    }

    public String getPinLength() {
        return pinLength;
    }

    public String getCardType() {
        return cardType;
    }
}
