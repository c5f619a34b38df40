package com.lorsatix.sg.solvaza.models.pm.accountdetails.response;

import java.io.Serializable;

/**
 * One holding of a portfolio, as the account details service returns it: the security (or the
 * cash) with its asset-class group, quantity, price and market value.
 */
public class Holding implements Serializable {
    private String groupType;
    private String assetCode;
    private String assetName;
    private String quantity;
    private String price;
    private String marketValue;
    private String ccyCode;

    public String getGroupType() {
        return groupType;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getCcyCode() {
        return ccyCode;
    }
}
