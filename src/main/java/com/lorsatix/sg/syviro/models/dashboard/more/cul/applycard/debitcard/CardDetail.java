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

    @SerializedName("cardProductId")
    private String cardProductId;

    /** The card's logo code, which names the card product (e.g. "880"). */
    @SerializedName("cardLogo")
    private String cardLogo;

    @SerializedName("cardCdmType")
    private String cardCdmType;

    /** The card's organisation code (e.g. "780"). */
    @SerializedName("cardORG")
    private String cardORG;

    @SerializedName("cisProduct")
    private String cisProduct;

    @SerializedName("selectedDebitCard")
    private String selectedDebitCard;

    /** "01" or "02" when the card needs the customer's e-mail address. */
    @SerializedName("cardAccessIndicator")
    private String cardAccessIndicator;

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

    public String getCardProductId() {
        return cardProductId;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public String getCardCdmType() {
        return cardCdmType;
    }

    public String getCardORG() {
        return cardORG;
    }

    public String getCisProduct() {
        return cisProduct;
    }

    public String getSelectedDebitCard() {
        return selectedDebitCard;
    }

    public String getCardAccessIndicator() {
        return cardAccessIndicator;
    }
}
