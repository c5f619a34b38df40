package com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.request;

/**
 * Starts an update of the logged-in customer's mailing address; the session names the customer,
 * so the request carries no fields.
 */
public class InitiateMailingAddressUpdatedRequest {
}
