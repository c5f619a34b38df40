package com.lorsatix.sg.solvaza.models.more.contactrm.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The customer's relationship managers. isValid tells whether the bank could answer for this
 * customer; a valid answer may still list no manager.
 */
public class ContactRMResponse extends BaseResponse {

    @SerializedName("isValid")
    private boolean valid;

    @SerializedName("rmInfoList")
    private List<RmInfoList> rmInfoList;

    public boolean isValid() {
        return valid;
    }

    public List<RmInfoList> getRmInfoList() {
        return rmInfoList;
    }
}
