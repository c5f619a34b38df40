package com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to choosing the country of a new overseas payee.
 */
public class SelectCountryForAddPayeeResponse extends BaseResponse {

    /** The country's banks (their form differs by country), read with getBankDetails. */
    @SerializedName("bankDetails")
    public JsonElement bankDetails;

    /**
     * The bank details read as the given type; null when the server sent none.
     */
    public <T> T getBankDetails(Class<T> type, Gson gson) {
        return bankDetails == null ? null : (gson != null ? gson : new Gson()).fromJson(bankDetails, type);
    }
}
