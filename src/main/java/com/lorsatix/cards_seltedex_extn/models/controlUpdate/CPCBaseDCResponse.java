package com.lorsatix.cards_seltedex_extn.models.controlUpdate;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.cards_seltedex_extn.models.CpcBaseResponse;

/**
 * Base of the debit card service responses, which describe their outcome with statusCode and
 * statusDescription.
 */
public class CPCBaseDCResponse extends CpcBaseResponse {

    @SerializedName("statusDescription")
    private String statusDescription;

    public String getStatusDescription() {
        return statusDescription;
    }
}
