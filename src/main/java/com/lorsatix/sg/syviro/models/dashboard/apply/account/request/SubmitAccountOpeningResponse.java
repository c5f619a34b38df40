package com.lorsatix.sg.syviro.models.dashboard.apply.account.request;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to submitting an account application: the new account's number and ids.
 */
public class SubmitAccountOpeningResponse extends BaseResponse {

    private String accountNumber;
    private String transactionId;
    private String globalAccountId;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getGlobalAccountId() {
        return globalAccountId;
    }
}
