package com.lorsatix.sg.syviro.models.login.model.response.melvavo;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to an internet banking sign-in approval (shadow authentication): a message still
 * waiting for the customer, by its id or as an encrypted secure message, when there is one.
 */
public class IbBraleRaResponse extends BaseResponse {

    @SerializedName("messageId")
    @Expose
    private String messageId;

    @SerializedName("secureMessage")
    @Expose
    private String secureMessage;

    public String getMessageId() {
        return messageId;
    }

    public String getSecureMessage() {
        return secureMessage;
    }
}
