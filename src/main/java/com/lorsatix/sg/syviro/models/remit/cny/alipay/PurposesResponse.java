/*
 * Reads the list under the JSON key purposes into Purpose objects, next to what BaseResponse
 * carries.
 */
package com.lorsatix.sg.syviro.models.remit.cny.alipay;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The corridor's purposes of remittance.
 */
public class PurposesResponse extends BaseResponse {

    @SerializedName("purposes")
    private List<Purpose> purposes;

    /**
     * Null when the response has no purposes key.
     */
    public List<Purpose> getPurposes() {
        return purposes;
    }
}
