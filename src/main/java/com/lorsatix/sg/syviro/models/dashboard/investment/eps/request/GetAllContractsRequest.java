package com.lorsatix.sg.syviro.models.dashboard.investment.eps.request;

/**
 * Request for all the customer's outstanding share contracts.
 */
public class GetAllContractsRequest {
}
