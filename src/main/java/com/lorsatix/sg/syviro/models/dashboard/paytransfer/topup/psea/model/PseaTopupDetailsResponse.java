package com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * What a PSEA top-up may be made with: the customer's accounts that may pay it and the most one
 * top-up may be.
 */
public class PseaTopupDetailsResponse extends BaseResponse {

    @SerializedName("accounts")
    public List<Account> accounts;

    @SerializedName("maxAmountAllowed")
    public String maxAmountAllowed;

    /** An account that may pay the top-up. */
    public static class Account {
        @SerializedName("accountName")
        public String accountName;

        @SerializedName("accountNumber")
        public String accountNumber;

        @SerializedName("formattedAccountNumber")
        public String formattedAccountNumber;

        @SerializedName("balance")
        public String balance;
    }
}
