package com.lorsatix.sg.syviro.models.addpayee.common.eott.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to validating an overseas payee's SWIFT code; its status code tells whether the code
 * is known.
 */
public class ValidateSwiftCodeResponse extends BaseResponse {

    /** The bank and branch the code belongs to, when it is known. */
    @SerializedName("swiftCodeDetail")
    private ValidateSwiftCodeDetail swiftCodeDetail;

    public ValidateSwiftCodeDetail getSwiftCodeDetail() {
        return swiftCodeDetail;
    }
}
