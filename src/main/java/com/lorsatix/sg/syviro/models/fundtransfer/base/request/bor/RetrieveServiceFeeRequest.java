package com.lorsatix.sg.syviro.models.fundtransfer.base.request.bor;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the service fee of paying an amount from an account.
 */
public class RetrieveServiceFeeRequest {
    @SerializedName("fromAccNumber")
    public String fromAccNumber;

    @SerializedName("principalAmount")
    public String principalAmount;

    public void setFromAccNumber(String fromAccNumber) {
        this.fromAccNumber = fromAccNumber;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }
}
