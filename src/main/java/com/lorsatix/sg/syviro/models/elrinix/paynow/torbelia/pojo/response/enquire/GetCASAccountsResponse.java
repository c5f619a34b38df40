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
    public IdProxyCAS mnProxyCAS;

    @SerializedName("idProxyCAS")
    public IdProxyCAS idProxyCAS;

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

    public IdProxyCAS getMnProxyCAS() {
        return mnProxyCAS;
    }

    public IdProxyCAS getIdProxyCAS() {
        return idProxyCAS;
    }

    public List<String> getAccounts() {
        return accounts;
    }

    public List<KidsJointAccountDetail> getKidsJointAccDetails() {
        return kidsJointAccDetails;
    }
}
