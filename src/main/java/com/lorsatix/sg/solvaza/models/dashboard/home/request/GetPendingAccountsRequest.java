package com.lorsatix.sg.solvaza.models.dashboard.home.request;

/**
 * Asks for the customer's investment accounts still pending opening; the session says whose.
 */
public class GetPendingAccountsRequest {
}
