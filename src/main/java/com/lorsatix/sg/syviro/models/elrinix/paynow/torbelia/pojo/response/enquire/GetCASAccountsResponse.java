package com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's PayNow profiles: whether their mobile number (MN) and NRIC/FIN (ID) are
 * registered as PayNow proxies ("true", "false" or "notEligible"), each registration's details,
 * the accounts a proxy may be linked to and the children's joint accounts.
 */
public class GetCASAccountsResponse extends BaseResponse {

    @SerializedName("isMNProxyCASRegistered")
    public String isMNProxyCASRegistered;

    @SerializedName("isIDProxyCASRegistered")
    public String isIDProxyCASRegistered;

    @SerializedName("mnProxyCAS")
    public ProxyCAS mnProxyCAS;

    @SerializedName("idProxyCAS")
    public ProxyCAS idProxyCAS;

    /**
     * Numbers of the accounts a proxy may be linked to.
     */
    @SerializedName("accounts")
    public List<String> accounts = new ArrayList<>();

    @SerializedName("kidsJointAccDetails")
    public List<KidsJointAccountDetail> kidsJointAccDetails = new ArrayList<>();

    public String getIsMNProxyCASRegistered() {
        return isMNProxyCASRegistered;
    }

    public String getIsIDProxyCASRegistered() {
        return isIDProxyCASRegistered;
    }

    public ProxyCAS getMnProxyCAS() {
        return mnProxyCAS;
    }

    public ProxyCAS getIdProxyCAS() {
        return idProxyCAS;
    }

    public List<String> getAccounts() {
        return accounts;
    }

    public List<KidsJointAccountDetail> getKidsJointAccDetails() {
        return kidsJointAccDetails;
    }

    /**
     * A proxy's registration: the linked account and whether this bank may amend or delete it
     * ("true" only when the proxy is registered with this bank).
     */
    public static class ProxyCAS {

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
}
