package com.lorsatix.sg.syviro.models.cardservice.responce;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The reply to a card activation preview: the random number the PIN is encrypted with on submit.
 */
public class ActivatePreviewResponse extends BaseResponse {

    @SerializedName("asRandomNumber")
    private String asRandomNumber;

    public String getAsRandomNumber() {
        return asRandomNumber;
    }
}
