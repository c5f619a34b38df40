package com.lorsatix.sg.syviro.models.lantalor.reset;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to a PIN reset; its status code tells success ("0000"), an expired session or an error; a
 * success carries the change's reference.
 */
public class ResetPinSubmitResponse extends BaseResponse {

    /** The change's reference. */
    @com.google.gson.annotations.SerializedName("transactionId")
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }
}
