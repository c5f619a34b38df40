package com.lorsatix.sg.syviro.models.login.model.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to GetRandomRequest: the request and response random numbers, the RSA
 * modulus (hex) of its PIN encryption key and that key's index, which is sent back with the
 * encrypted PINs.
 */
public class GetRandomResponse extends BaseResponse {

    @SerializedName("appRandomNumber")
    private String appRandomNumber;

    @SerializedName("asRandomNumber")
    private String asRandomNumber;

    @SerializedName("kpmPublicKey")
    private String kpmPublicKey;

    @SerializedName("kpmIdxKey")
    private String kpmIdxKey;

    public String getAppRandomNumber() {
        return appRandomNumber;
    }

    public String getAsRandomNumber() {
        return asRandomNumber;
    }

    public String getKpmPublicKey() {
        return kpmPublicKey;
    }

    public String getKpmIdxKey() {
        return kpmIdxKey;
    }
}
