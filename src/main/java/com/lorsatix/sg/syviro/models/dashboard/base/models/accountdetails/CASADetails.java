package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * Details of one current or savings account, with its balance. Balances stay the strings the
 * server sends.
 */
public class CASADetails extends BaseResponse {

    @SerializedName("accountInfo")
    @Expose
    private AccountInfo accountInfo;

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    @SerializedName("portfolioDetailsList")
    @Expose
    private List<PortfolioDetails> portfolioDetailsList;

    /**
     * The portfolios linked to the account; null when the server sends none.
     */
    public List<PortfolioDetails> getPortfolioDetailsList() {
        return portfolioDetailsList;
    }

    /**
     * The account's figures.
     */
    public static class AccountInfo {

        @SerializedName("availableBalance")
        @Expose
        private String availableBalance;

        public String getAvailableBalance() {
            return availableBalance;
        }
    }
}
