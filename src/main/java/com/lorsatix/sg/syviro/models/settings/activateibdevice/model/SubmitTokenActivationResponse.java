package com.lorsatix.sg.syviro.models.settings.activateibdevice.model;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response of the secure device activation submit: the activation's reference, or the status
 * message the error dialog shows.
 */
public class SubmitTokenActivationResponse extends BaseResponse {

    @SerializedName("referenceNumber")
    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
