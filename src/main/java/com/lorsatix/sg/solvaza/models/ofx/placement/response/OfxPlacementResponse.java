package com.lorsatix.sg.solvaza.models.ofx.placement.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.ofx.placement.model.FxDropDown;
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio;

import java.util.List;

/**
 * The currencies, wallets and portfolios an FX order can be placed with.
 */
public class OfxPlacementResponse extends BaseResponse {

    @SerializedName("portfolios")
    private List<Portfolio> portfolios;

    @SerializedName("sellDropDown")
    private FxDropDown sellDropDown;

    @SerializedName("buyDropDown")
    private FxDropDown buyDropDown;

    @SerializedName("sellKeysOrder")
    private String sellKeysOrder;

    @SerializedName("buyKeysOrder")
    private String buyKeysOrder;

    @SerializedName("selectedPortfolioIndex")
    private Integer selectedPortfolioIndex;

    public List<Portfolio> getPortfolios() {
        return portfolios;
    }

    /**
     * The currencies that can be sold, code to label.
     */
    public FxDropDown getSellDropDown() {
        return sellDropDown;
    }

    /**
     * The currencies that can be bought, code to label.
     */
    public FxDropDown getBuyDropDown() {
        return buyDropDown;
    }

    /**
     * The order to offer the sell currencies in, as comma-separated codes.
     */
    public String getSellKeysOrder() {
        return sellKeysOrder;
    }

    /**
     * The order to offer the buy currencies in, as comma-separated codes.
     */
    public String getBuyKeysOrder() {
        return buyKeysOrder;
    }

    public Integer getSelectedPortfolioIndex() {
        return selectedPortfolioIndex;
    }
}
