package com.lorsatix.sg.syviro.models.settings.replaceibdevice.model;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to a replacement of the IB secure device: the serial number of the device
 * it sends.
 */
public class TokenReplaceSubmitResponse extends BaseResponse {

    @SerializedName("serialNumber")
    private String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }
}
