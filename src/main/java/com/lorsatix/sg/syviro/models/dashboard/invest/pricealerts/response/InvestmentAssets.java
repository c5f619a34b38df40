package com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.response;

/**
 * One investment asset: what identifies it and where it trades, and its last traded price.
 */
public class InvestmentAssets {

    public AssetDetail assetDetail;
    public String lastTradedPrice;

    /**
     * The asset's identity and market.
     */
    public static class AssetDetail {
        public String assetType;
        public String securityMarket;
        public String marketKey;
        public String assetName;
        public String assetId;
        public String assetCode;
        public String source;
        public String assetCurrency;
        public String issuerName;
    }
}
