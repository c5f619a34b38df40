package com.lorsatix.sg.solvaza.models.ofx.settlement.model;

/**
 * The exchange rate quoted for one settlement date of an FX order.
 */
public class RateDetails {
}
