package com.lorsatix.eqtpExt.network.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the channel profile request: the portfolio, whether the customer is a corporate
 * ("Y"/"N"), the wealth account number and the MCSA accounts as "id/ccy/MCSA ccy".
 */
public class ChannelProfileRequestBody {

    @SerializedName("portfolioID")
    private String portfolioID;
    @SerializedName("corpCustomerIndicator")
    private String corpCustomerIndicator;
    @SerializedName("woAccountNumber")
    private String woAccountNumber;
    @SerializedName("mCSAAccounts")
    private List<String> mCSAAccounts;

    public void setPortfolioID(String portfolioID) {
        this.portfolioID = portfolioID;
    }

    public void setCorpCustomerIndicator(String corpCustomerIndicator) {
        this.corpCustomerIndicator = corpCustomerIndicator;
    }

    public void setWoAccountNumber(String woAccountNumber) {
        this.woAccountNumber = woAccountNumber;
    }

    public void setmCSAAccounts(List<String> mCSAAccounts) {
        this.mCSAAccounts = mCSAAccounts;
    }
}
