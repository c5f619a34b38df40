package com.lorsatix.sg.syviro.models.evravan.response.vickersemploymentresponse;

import com.google.gson.annotations.SerializedName;

/**
 * An ATM card of the customer that can be linked to the account.
 */
public class VikiATMCardsList {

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
