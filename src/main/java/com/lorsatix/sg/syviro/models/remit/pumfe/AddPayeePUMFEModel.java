package com.lorsatix.sg.syviro.models.remit.pumfe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the add-payee (PU) MFE is opened with: the customer's accounts, country and language, the
 * flow and action, and the payee and its destination country.
 */
public class AddPayeePUMFEModel {

    @SerializedName("acctList")
    private List<Object> acctList;

    @SerializedName("ctry")
    private String ctry;

    @SerializedName("lang")
    private String lang;

    @SerializedName("flow")
    private String flow;

    @SerializedName("action")
    private String action;

    @SerializedName("payeeId")
    private String payeeId;

    @SerializedName("desCtry")
    private String desCtry;

    public List<Object> getAcctList() {
        return acctList;
    }

    public String getCtry() {
        return ctry;
    }

    public String getLang() {
        return lang;
    }

    public String getFlow() {
        return flow;
    }

    public String getAction() {
        return action;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getDesCtry() {
        return desCtry;
    }
}
