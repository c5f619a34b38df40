package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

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
