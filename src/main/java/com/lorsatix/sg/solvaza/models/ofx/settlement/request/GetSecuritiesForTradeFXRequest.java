package com.lorsatix.sg.solvaza.models.ofx.settlement.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the FX securities the account can trade; the security key is sent as a JSON string.
 */
public class GetSecuritiesForTradeFXRequest {

    @SerializedName("fromAccountSysgenId")
    private String fromAccountSysgenId;

    @SerializedName("securityKey")
    private String securityKey;

    public void setFromAccountSysgenId(String fromAccountSysgenId) {
        this.fromAccountSysgenId = fromAccountSysgenId;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }
}
