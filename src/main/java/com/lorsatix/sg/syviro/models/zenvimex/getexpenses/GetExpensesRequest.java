package com.lorsatix.sg.syviro.models.zenvimex.getexpenses;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the customer's spending; secureMode is set when the screen is in secure mode.
 */
public class GetExpensesRequest {

    @SerializedName("secureMode")
    private final boolean secureMode;

    public GetExpensesRequest(boolean secureMode) {
        this.secureMode = secureMode;
    }
}
