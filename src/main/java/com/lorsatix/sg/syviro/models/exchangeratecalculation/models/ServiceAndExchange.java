package com.lorsatix.sg.syviro.models.exchangeratecalculation.models;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * A response that carries the service and exchange rates the exchange rate calculator works from.
 */
public class ServiceAndExchange extends BaseResponse {

    /** The remittance rates list, as the server sends it. */
    private String remittanceExchangeRate;

    public String getRemittanceExchangeRate() {
        return remittanceExchangeRate;
    }

    public void setRemittanceExchangeRate(String remittanceExchangeRate) {
        this.remittanceExchangeRate = remittanceExchangeRate;
    }
}
