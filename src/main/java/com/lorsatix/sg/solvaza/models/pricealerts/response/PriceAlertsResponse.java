/*
 * Wraps the customer's list of price alerts; the list stays null unless the response fills it.
 */
package com.lorsatix.sg.solvaza.models.pricealerts.response;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.pricealerts.model.PriceAlert;

import java.util.List;

/**
 * The customer's price alerts.
 */
public class PriceAlertsResponse extends BaseResponse {
    private List<PriceAlert> priceAlerts;

    public List<PriceAlert> getPriceAlerts() {
        return priceAlerts;
    }
}
