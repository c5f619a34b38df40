package com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire;

import com.google.gson.annotations.SerializedName;

/**
 * A proxy's registration: the linked account and whether this bank may amend or delete it
 * ("true" only when the proxy is registered with this bank).
 */
public class IdProxyCAS {

    @SerializedName("proxyValue")
    public String proxyValue;

    @SerializedName("linkedAccount")
    public String linkedAccount;

    @SerializedName("isAmendAvailable")
    public String isAmendAvailable;

    @SerializedName("isDeleteAvailable")
    public String isDeleteAvailable;

    public String getProxyValue() {
        return proxyValue;
    }

    public String getLinkedAccount() {
        return linkedAccount;
    }

    public String getIsAmendAvailable() {
        return isAmendAvailable;
    }

    public String getIsDeleteAvailable() {
        return isDeleteAvailable;
    }
}
