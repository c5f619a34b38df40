package com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage.response.inneraccountclass.Accounts;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The customer's e-statement settings, as retrieved to manage them; passed to the e-statement
 * screen as an extra.
 */
public class RetrieveManageEstatementResponse extends BaseResponse implements Serializable {

    /**
     * The accounts whose statements the customer can manage.
     */
    @SerializedName("accounts")
    private Accounts[] accounts;

    /**
     * The service's own details (name and value pairs), as sent.
     */
    @SerializedName("details")
    private HashMap<String, String> details;

    public Accounts[] getAccounts() {
        return accounts;
    }

    public void setAccounts(Accounts[] accounts) {
        this.accounts = accounts;
    }

    public HashMap<String, String> getDetails() {
        return details;
    }
}
