package com.lorsatix.sg.syviro.models.userelevation.base.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to an elevation with the soft token: the elevated session's token id.
 */
public class TwoFAElevationResponse extends BaseResponse {

    @SerializedName("tokenId")
    public String tokenId;

    public String getTokenId() {
        return tokenId;
    }
}
