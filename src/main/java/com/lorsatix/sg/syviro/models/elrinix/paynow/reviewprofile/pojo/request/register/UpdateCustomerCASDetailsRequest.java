package com.lorsatix.sg.syviro.models.elrinix.paynow.reviewprofile.pojo.request.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Links one of the customer's PayNow proxies ("MSISDN" for the mobile number, "NRIC" for the
 * NRIC/FIN) to another of the customer's accounts.
 */
public class UpdateCustomerCASDetailsRequest {

    @Expose
    @SerializedName("proxyType")
    private String proxyType;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
