package com.lorsatix.sg.syviro.models.invest.esa.request;

/**
 * Starts an electronic share application for the logged-in customer; the session names the
 * customer, so the request carries no fields.
 */
public class InvestmentESARequest {
}
