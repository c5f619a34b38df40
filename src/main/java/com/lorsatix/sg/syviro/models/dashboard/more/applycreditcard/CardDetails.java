/*
 * Holds one card's details as Gson maps them from and to JSON, under the keys given by the
 * @SerializedName annotations. Every field is a public String, so callers may use the field
 * directly or go through the accessors, which copy values in and out without checks. Some fields
 * have only a setter, and one has only a getter. Gson still fills and writes all of them through
 * the fields themselves.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A card offered in, or chosen for, a card application: its product codes and art, the PIN length
 * it takes and, once the user has set it, the encrypted PIN with its random number.
 */
public class CardDetails {

    @Expose
    @SerializedName("cardName")
    public String cardName;

    @Expose
    @SerializedName("cardImageUrl")
    public String cardImageUrl;

    @Expose
    @SerializedName("urlPweb")
    public String urlPweb;

    /**
     * The length is kept as the text the JSON sends, so a caller needing a number must parse it
     * and handle a null or non-numeric value.
     */
    @Expose
    @SerializedName("pinLength")
    public String pinLength;

    @Expose
    @SerializedName("cardType")
    public String cardType;

    @Expose
    @SerializedName("cardProductId")
    public String cardProductId;

    @Expose
    @SerializedName("cardLogo")
    public String cardLogo;

    @Expose
    @SerializedName("cardCdmType")
    public String cardCdmType;

    @Expose
    @SerializedName("cardORG")
    public String cardORG;

    @Expose
    @SerializedName("cisProduct")
    public String cisProduct;

    @Expose
    @SerializedName("selectedDebitCard")
    public String selectedDebitCard;

    @Expose
    @SerializedName("cardAccessIndicator")
    public String cardAccessIndicator;

    @Expose
    @SerializedName("iseligibleforInsurance")
    public String iseligibleforInsurance;

    @Expose
    @SerializedName("encryptpin")
    public String encryptpin;

    @Expose
    @SerializedName("randomNumber")
    public String randomNumber;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getUrlPweb() {
        return urlPweb;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public void setUrlPweb(String urlPweb) {
        this.urlPweb = urlPweb;
    }

    public String getPinLength() {
        return pinLength;
    }

    public void setPinLength(String pinLength) {
        this.pinLength = pinLength;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * No getter pairs with this setter. The value still reaches the JSON through the field, which
     * Gson reads whatever accessors exist.
     */
    public void setCardProductId(String cardProductId) {
        this.cardProductId = cardProductId;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }

    public void setCardCdmType(String cardCdmType) {
        this.cardCdmType = cardCdmType;
    }

    public String getCardORG() {
        return cardORG;
    }

    public void setCardORG(String cardORG) {
        this.cardORG = cardORG;
    }

    public void setCisProduct(String cisProduct) {
        this.cisProduct = cisProduct;
    }

    public void setSelectedDebitCard(String selectedDebitCard) {
        this.selectedDebitCard = selectedDebitCard;
    }

    public void setCardAccessIndicator(String cardAccessIndicator) {
        this.cardAccessIndicator = cardAccessIndicator;
    }

    /**
     * There is no setter, so only Gson or direct field access fills this value. It stays null when
     * the JSON lacks the key.
     */
    public String getIseligibleforInsurance() {
        return iseligibleforInsurance;
    }

    public String getEncryptpin() {
        return encryptpin;
    }

    public void setEncryptpin(String encryptpin) {
        this.encryptpin = encryptpin;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }
}
