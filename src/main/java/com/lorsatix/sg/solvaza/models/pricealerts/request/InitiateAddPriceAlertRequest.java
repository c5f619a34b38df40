package com.lorsatix.sg.solvaza.models.pricealerts.request;

/**
 * Request that sets a price alert on a security.
 */
public class InitiateAddPriceAlertRequest {
}
