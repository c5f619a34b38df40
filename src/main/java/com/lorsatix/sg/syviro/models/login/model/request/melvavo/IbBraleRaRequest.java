package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's answer to an internet banking sign-in approval (shadow authentication): the
 * pulled message it answers, approved ("true") or rejected ("false"), with the soft token's OTP
 * and, for a high-risk request, the signed challenge value. A NexGen request also names its
 * customer and transaction.
 */
public class IbBraleRaRequest {

    @SerializedName("messageId")
    private String messageId = "";

    @SerializedName("sign1Value")
    private String sign1Value = "";

    @SerializedName("tOtp")
    private String tOtp = "";

    @SerializedName("nexGen")
    private boolean nexGen;

    @SerializedName("authStatus")
    private String authStatus = "";

    @SerializedName("customerId")
    private String customerId = "";

    @SerializedName("transId")
    private String transId = "";

    public IbBraleRaRequest(String messageId, String sign1Value, String tOtp, boolean nexGen, String authStatus) {
        this.messageId = messageId;
        this.sign1Value = sign1Value;
        this.tOtp = tOtp;
        this.nexGen = nexGen;
        this.authStatus = authStatus;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
