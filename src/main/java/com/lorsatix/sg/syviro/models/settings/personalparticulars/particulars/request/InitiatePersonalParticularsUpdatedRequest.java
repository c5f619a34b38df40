package com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.request;

/**
 * Starts an update of the logged-in customer's personal particulars; the session names the
 * customer, so the request carries no fields.
 */
public class InitiatePersonalParticularsUpdatedRequest {
}
