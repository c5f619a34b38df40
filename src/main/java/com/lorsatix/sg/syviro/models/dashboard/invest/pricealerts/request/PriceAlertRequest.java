package com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request;

/**
 * The price alert sent to add one: the security and the target price that triggers it.
 */
public class PriceAlertRequest {
    private String assetCode;
    private String assetName;
    private String assetCurrency;
    private String targetPrice;

    public PriceAlertRequest(String assetCode, String assetName, String assetCurrency, String targetPrice) {
        this.assetCode = assetCode;
        this.assetName = assetName;
        this.assetCurrency = assetCurrency;
        this.targetPrice = targetPrice;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public String getTargetPrice() {
        return targetPrice;
    }
}
