/*
 * Gson fills the one field from the reply's "messageId" key, alongside the fields BaseResponse
 * itself carries.
 */
package com.lorsatix.sg.syviro.models.login.model.response.melvavo;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A secure message waiting to be pulled: its id.
 */
public class GetSMPullMsgResponse extends BaseResponse {

    @SerializedName("messageId")
    @Expose
    private String messageId;

    /**
     * Null when the reply has no "messageId" key.
     */
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
