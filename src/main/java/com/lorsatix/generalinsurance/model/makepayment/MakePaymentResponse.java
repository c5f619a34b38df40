package com.lorsatix.generalinsurance.model.makepayment;

import com.lorsatix.generalinsurance.model.base.BaseDataModel;

/**
 * The bank's answer to a premium payment: the policy's number, the premium paid and the account it
 * was paid from, and the address of the policy schedule (a PDF).
 */
public class MakePaymentResponse extends BaseDataModel {
    private String policyNumber;
    private String premium;
    private String accountName;
    private String policyScheduleUrl;

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getPremium() {
        return premium;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPolicyScheduleUrl() {
        return policyScheduleUrl;
    }
}
