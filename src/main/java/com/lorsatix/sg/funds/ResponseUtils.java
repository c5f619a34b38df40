package com.lorsatix.sg.funds;

import com.lorsatix.sg.solvaza.models.iwfunds.AssetClass;

import java.util.ArrayList;
import java.util.List;

/**
 * What the funds screens share from the answers they got: the asset classes of the customer's
 * funds accounts, which the search tabs filter by.
 */
public final class ResponseUtils {

    private static final ResponseUtils INSTANCE = new ResponseUtils();

    private List<AssetClass> assetClass = new ArrayList<>();

    private ResponseUtils() {
    }

    public static ResponseUtils getInstance() {
        return INSTANCE;
    }

    public List<AssetClass> getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(List<AssetClass> assetClass) {
        this.assetClass = assetClass;
    }
}
