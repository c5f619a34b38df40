package com.lorsatix.sg.syviro.models.settings.replaceibdevice.model;

import com.google.gson.annotations.SerializedName;

/**
 * A replacement of the customer's IB secure device: the reason picked (its code and text) and
 * the mailing address the new device goes to. The preview sends the reason code only.
 */
public class TokenReplaceRequest {

    @SerializedName("reasonCode")
    public String reasonCode;

    @SerializedName("replaceReason")
    public String replaceReason;

    @SerializedName("mailingAddress")
    public String mailingAddress;
}
