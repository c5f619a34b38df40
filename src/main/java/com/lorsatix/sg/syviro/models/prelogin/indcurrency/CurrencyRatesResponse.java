/*
 * Receives the markets page's currency pairs through Gson under the "currencies" key. A missing
 * key leaves the list null, so callers must check it before iterating.
 */
package com.lorsatix.sg.syviro.models.prelogin.indcurrency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The bank's currency pairs for the markets page.
 */
public class CurrencyRatesResponse extends BaseResponse {

    @Expose
    @SerializedName("currencies")
    private List<CurrencyItem> currencies;

    public List<CurrencyItem> getCurrencies() {
        return currencies;
    }
}
