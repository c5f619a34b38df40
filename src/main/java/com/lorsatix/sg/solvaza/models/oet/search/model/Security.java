/*
 * Holds one search result as plain string fields, each with a getter and a setter and no logic, so
 * every value is whatever the response or a caller put there, and null when never set. The fields
 * carry no SerializedName, unlike the activation models, so any name-based JSON mapping depends on
 * the field names exactly as written; renaming a field would stop it being filled.
 */
package com.lorsatix.sg.solvaza.models.oet.search.model;

/**
 * One listed security as a search returns it: its code, its name and a description.
 */
public class Security {

    /**
     * These eight fields say where and how the security trades; nothing here checks that they
     * agree with each other, for example that exchange fits securityMarket.
     */
    private String assetType;
    private String securityMarket;
    private String exchange;
    private String marketKey;
    private String assetId;
    private String source;
    private String assetCurrency;
    private String issuerName;

    /**
     * Code, name and description are the three values the class comment names; their setters
     * accept null and empty strings alike.
     */
    private String assetCode;
    private String assetName;
    private String description;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getSecurityMarket() {
        return securityMarket;
    }

    public void setSecurityMarket(String securityMarket) {
        this.securityMarket = securityMarket;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getMarketKey() {
        return marketKey;
    }

    public void setMarketKey(String marketKey) {
        this.marketKey = marketKey;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAssetCurrency() {
        return assetCurrency;
    }

    public void setAssetCurrency(String assetCurrency) {
        this.assetCurrency = assetCurrency;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }
}
