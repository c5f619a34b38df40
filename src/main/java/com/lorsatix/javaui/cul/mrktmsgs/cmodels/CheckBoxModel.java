/*
 * Holds one check box option, its display text, product and offer codes, card details, picture
 * addresses, price and ticked state, and carries it between Android components as a Parcelable.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them: fifteen
 * strings, then the two flags as single bytes. A field added to one method must go in at the same
 * position in the other, or every field after it is read into the wrong member. Apart from
 * parcelling, the class only stores and returns what its setters are given.
 */
package com.lorsatix.javaui.cul.mrktmsgs.cmodels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One lifestyle offer shown as a check box on the transfer input page.
 */
public class CheckBoxModel implements Parcelable {

    /** The text shown beside the check box (a card's name). */
    private String tvValue;

    /** The card's logo code, which names the card product. */
    private String cardLogo;

    /** The offered product's code, category and campaign (CMP) offer id. */
    private String productCode;
    private String productCategory;
    private String cmpOfferId;

    /** The card's picture and the page its information icon opens. */
    private String imgUrl;
    private String infoIconUrl;

    /** Whether the card carries an HTNS or SAFRA membership. */
    private String htnsSafraFlag;

    /** Names the card among the list's cards (its position in the reply, as text). */
    private String idetifier;

    private String pinLength;
    private String cardType;

    /** "true" while the card's check box is ticked, else "false". */
    private String isChecked = "false";

    /** The offer's description (HTML), its price and the price's currency. */
    private String description;
    private String price;
    private String currency;

    /** Whether the box is the Pelvetia credit line, or a lifestyle offer. */
    private boolean pelveTia;
    private boolean lifestyle;

    /**
     * All strings start null except isChecked, which starts as "false", and both flags start
     * false.
     */
    public CheckBoxModel() {
    }

    /**
     * Each read here matches the write at the same position in writeToParcel, so the sender's
     * isChecked text replaces the "false" default.
     */
    protected CheckBoxModel(Parcel in) {
        tvValue = in.readString();
        cardLogo = in.readString();
        productCode = in.readString();
        productCategory = in.readString();
        cmpOfferId = in.readString();
        imgUrl = in.readString();
        infoIconUrl = in.readString();
        htnsSafraFlag = in.readString();
        idetifier = in.readString();
        pinLength = in.readString();
        cardType = in.readString();
        isChecked = in.readString();
        description = in.readString();
        price = in.readString();
        currency = in.readString();
        // A flag is true when its byte is non-zero; writeToParcel writes 1 for true and 0 for
        // false.
        pelveTia = in.readByte() != 0;
        lifestyle = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds models from a parcel, for
     * single models and for arrays.
     */
    public static final Creator<CheckBoxModel> CREATOR = new Creator<CheckBoxModel>() {
        @Override
        public CheckBoxModel createFromParcel(Parcel in) {
            return new CheckBoxModel(in);
        }

        @Override
        public CheckBoxModel[] newArray(int size) {
            // The array is only allocated; its slots stay null until the parcel's models are read
            // into them.
            return new CheckBoxModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tvValue);
        dest.writeString(cardLogo);
        dest.writeString(productCode);
        dest.writeString(productCategory);
        dest.writeString(cmpOfferId);
        dest.writeString(imgUrl);
        dest.writeString(infoIconUrl);
        dest.writeString(htnsSafraFlag);
        dest.writeString(idetifier);
        dest.writeString(pinLength);
        dest.writeString(cardType);
        dest.writeString(isChecked);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(currency);
        // The two flags follow the fifteen strings, in the same order the constructor reads them
        // back.
        dest.writeByte((byte) (pelveTia ? 1 : 0));
        dest.writeByte((byte) (lifestyle ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which suits a model made only of
        // strings and booleans.
        return 0;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getCMPofferId() {
        return cmpOfferId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setCMPofferId(String cmpOfferId) {
        this.cmpOfferId = cmpOfferId;
    }

    public String getTvValue() {
        return tvValue;
    }

    public void setTvValue(String tvValue) {
        this.tvValue = tvValue;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getInfoIconUrl() {
        return infoIconUrl;
    }

    public void setInfoIconUrl(String infoIconUrl) {
        this.infoIconUrl = infoIconUrl;
    }

    public String getHtnsSafraFlag() {
        return htnsSafraFlag;
    }

    public void setHtnsSafraFlag(String htnsSafraFlag) {
        this.htnsSafraFlag = htnsSafraFlag;
    }

    public String getIdetifier() {
        return idetifier;
    }

    public void setIdetifier(String idetifier) {
        this.idetifier = idetifier;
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

    public String getIsChecked() {
        return isChecked;
    }

    /**
     * Any text is stored; MarketingMessagesCheckBoxList writes "true" or "false" here and ticks a
     * box only for "true" in any letter case.
     */
    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isPelveTia() {
        return pelveTia;
    }

    public void setPelveTia(boolean pelveTia) {
        this.pelveTia = pelveTia;
    }

    public boolean isLifestyle() {
        return lifestyle;
    }

    public void setLifestyle(boolean lifestyle) {
        this.lifestyle = lifestyle;
    }
}
