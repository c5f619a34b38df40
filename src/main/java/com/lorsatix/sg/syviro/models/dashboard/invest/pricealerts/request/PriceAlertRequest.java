package com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request;

/**
 * The price alert sent to add one. No caller sets a field of it.
 */
public class PriceAlertRequest {
}
