package com.lorsatix.sg.syviro.models.dashboard.apply.account.request;

/**
 * Asks for the account products the logged-in customer may open; the session names the customer.
 */
public class AccountOpeningRequest {
}
