package com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.nickname;

import com.google.gson.annotations.SerializedName;

/**
 * Get cas customer nickname request as the bank server sends or receives it.
 */
public class GetCasCustomerNicknameRequest {
    @SerializedName("proxyType")
    public String proxyType;

    public String getProxyType() {
        return proxyType;
    }
}
