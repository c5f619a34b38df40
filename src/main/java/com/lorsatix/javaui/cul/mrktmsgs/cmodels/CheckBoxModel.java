package com.lorsatix.javaui.cul.mrktmsgs.cmodels;

/**
 * One lifestyle offer shown as a check box on the transfer input page.
 */
public class CheckBoxModel {

    /** The text shown beside the check box (a card's name). */
    private String tvValue;

    /** The card's logo code, which names the card product. */
    private String cardLogo;

    /** The offered product's code, category and campaign (CMP) offer id. */
    private String productCode;
    private String productCategory;
    private String cmpOfferId;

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
}
