/*
 * Reads three strings from the value date retrieval answer through Gson and exposes them by
 * getters; there are no setters, so only parsing fills them.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Value date retrieval response as the bank server sends or receives it.
 */
public class ValueDateRetrievalResponse extends BaseResponse {
    @SerializedName("errorMessage")
    public String errorMessage;

    @SerializedName("errorMessageType")
    public String errorMessageType;

    /**
     * Kept as a String, not a boolean, so callers compare its text.
     */
    @SerializedName("isTransactionTimeValid")
    public String isTransactionTimeValid;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorMessageType() {
        return errorMessageType;
    }

    public String getIsTransactionTimeValid() {
        return isTransactionTimeValid;
    }
}
