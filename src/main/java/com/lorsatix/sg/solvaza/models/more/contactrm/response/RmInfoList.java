package com.lorsatix.sg.solvaza.models.more.contactrm.response;

import com.google.gson.annotations.SerializedName;

/**
 * One of the customer's relationship managers. The contact number is null when the service sends
 * none.
 */
public class RmInfoList {

    @SerializedName("rmName")
    private String rmName;

    @SerializedName("rmContactNo")
    private String rmContactNo;

    public String getRmName() {
        return rmName;
    }

    public String getRmContactNo() {
        return rmContactNo;
    }
}
