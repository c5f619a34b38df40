package com.lorsatix.sg.syviro.models.dashboard.more.request;

/**
 * Request that starts buying the bancassurance product offered on the log-out banner; the bank
 * knows the customer from the session.
 */
public class BuyBancaInsuranceRequest {
}
