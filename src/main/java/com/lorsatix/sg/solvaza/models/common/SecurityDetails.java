package com.lorsatix.sg.solvaza.models.common;

/**
 * A listed security as the trade screens show it: its market, symbol and prices.
 */
public class SecurityDetails {
}
