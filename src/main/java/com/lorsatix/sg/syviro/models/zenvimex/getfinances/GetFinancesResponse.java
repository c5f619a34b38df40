package com.lorsatix.sg.syviro.models.zenvimex.getfinances;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The customer's finances for the financial plan screen: the average money in and out (display
 * strings such as "1,250.00"), the money-out result, the monthly graph and the money left to act on.
 */
public class GetFinancesResponse extends BaseResponse {

    @SerializedName("moneyInAverageDisplay")
    private String moneyInAverageDisplay;

    @SerializedName("moneyOutAverageDisplay")
    private String moneyOutAverageDisplay;

    @SerializedName("moneyOutResult")
    private MoneyOutResult moneyOutResult;

    @SerializedName("graphResult")
    private List<GraphResultItem> graphResult;

    @SerializedName("moneyToAct")
    private String moneyToAct;

    public String getMoneyInAverageDisplay() {
        return moneyInAverageDisplay;
    }

    public String getMoneyOutAverageDisplay() {
        return moneyOutAverageDisplay;
    }

    public MoneyOutResult getMoneyOutResult() {
        return moneyOutResult;
    }

    public List<GraphResultItem> getGraphResult() {
        return graphResult;
    }

    public String getMoneyToAct() {
        return moneyToAct;
    }
}
