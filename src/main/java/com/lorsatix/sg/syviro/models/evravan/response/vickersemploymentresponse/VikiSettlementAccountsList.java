package com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse;

import com.google.gson.annotations.SerializedName;

/**
 * An account of the customer that trades can be settled to.
 */
public class VikiSettlementAccountsList {

    @SerializedName("acctNum")
    private String acctNum;

    @SerializedName("acctDesc")
    private String acctDesc;

    public String getAcctNum() {
        return acctNum;
    }

    public String getAcctDesc() {
        return acctDesc;
    }
}
