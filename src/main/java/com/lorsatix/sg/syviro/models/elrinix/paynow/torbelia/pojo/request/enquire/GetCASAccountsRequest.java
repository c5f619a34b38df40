package com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.request.enquire;

/**
 * Asks for the logged-in customer's PayNow profiles; the session names the customer, so the
 * request carries no fields.
 */
public class GetCASAccountsRequest {
}
