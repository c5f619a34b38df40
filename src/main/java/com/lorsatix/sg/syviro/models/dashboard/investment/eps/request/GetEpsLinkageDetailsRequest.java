package com.lorsatix.sg.syviro.models.dashboard.investment.eps.request;

/**
 * Asks for the customer's EPS linkages (trading accounts and the bank accounts that pay for them);
 * the session names the customer.
 */
public class GetEpsLinkageDetailsRequest {
}
