package com.lorsatix.sg.solvaza.models.pricealerts.response;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.pricealerts.model.PriceAlert;

/**
 * The answer to submitting a price alert: its reference and the alert as stored.
 */
public class PriceAlertSubmissionResponse extends BaseResponse {
    private String alertId;
    private PriceAlert priceAlert;

    public String getAlertId() {
        return alertId;
    }

    public PriceAlert getPriceAlert() {
        return priceAlert;
    }
}
