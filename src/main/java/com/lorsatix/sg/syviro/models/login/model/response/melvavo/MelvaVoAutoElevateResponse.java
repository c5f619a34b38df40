package com.lorsatix.sg.syviro.models.login.model.response.melvavo;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Response of the MelvaVo auto-elevation that runs after login.
 */
public class MelvaVoAutoElevateResponse extends BaseResponse {

    /**
     * The elevated session's token id.
     */
    @com.google.gson.annotations.SerializedName("tokenId")
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }
}
