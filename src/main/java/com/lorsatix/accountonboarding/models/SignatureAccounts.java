package com.lorsatix.accountonboarding.models;

import java.util.List;

/**
 * The accounts that may fund a new account, with the status of the call that listed them.
 */
public class SignatureAccounts {
    private String statusCode;
    private String statusMsg;
    private List<AccountDetails> accountDetails;

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setAccountDetails(List<AccountDetails> accountDetails) {
        this.accountDetails = accountDetails;
    }
}
