package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the shadow authentication inquiry: whether the device provision is still valid,
 * whether secure message enquiry is on, and the id of a waiting message.
 */
public class ShadowAuthenticationInquiryResponse extends BaseResponse {

    @SerializedName("isProvisionValid")
    @Expose
    private boolean isProvisionValid;

    @SerializedName("isMsgEnquiryEnabled")
    @Expose
    private boolean isMsgEnquiryEnabled;

    @SerializedName("messageId")
    @Expose
    private String messageId;

    public boolean isProvisionValid() {
        return isProvisionValid;
    }

    public void setProvisionValid(boolean provisionValid) {
        isProvisionValid = provisionValid;
    }

    public boolean isMsgEnquiryEnabled() {
        return isMsgEnquiryEnabled;
    }

    public void setMsgEnquiryEnabled(boolean msgEnquiryEnabled) {
        isMsgEnquiryEnabled = msgEnquiryEnabled;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
