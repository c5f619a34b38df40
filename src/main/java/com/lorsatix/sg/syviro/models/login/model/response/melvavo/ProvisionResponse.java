package com.lorsatix.sg.syviro.models.login.model.response.melvavo;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to the digital token's set-up: on success, the token firmware the V-Tap
 * server made for this customer (base64, sealed under the code the customer proved) with its MD5,
 * which the device loads into V-Tap.
 */
public class ProvisionResponse extends BaseResponse {

    @SerializedName("tokenSerial")
    private String tokenSerial;

    @SerializedName("tokenFirmware")
    private String tokenFirmware;

    @SerializedName("tokenFirmwareChecksum")
    private String tokenFirmwareChecksum;

    public String getTokenSerial() {
        return tokenSerial;
    }

    public String getTokenFirmware() {
        return tokenFirmware;
    }

    public String getTokenFirmwareChecksum() {
        return tokenFirmwareChecksum;
    }
}
