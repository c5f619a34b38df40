package com.lorsatix.sg.syviro.models.login.model.response.login;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to a personalised device's authentication ("login/digiAuthenticate"): the
 * token id the login that follows goes with, and whether the face-recognition service is
 * available; code "401" when the device is not personalised.
 */
public class DigiBiometricAuthentication extends BaseResponse {

    @SerializedName("tokenId")
    private String tokenId;

    @SerializedName("isFrServiceAvailable")
    private String isFrServiceAvailable;

    public String getTokenId() {
        return tokenId;
    }

    public String getIsFrServiceAvailable() {
        return isFrServiceAvailable;
    }
}
