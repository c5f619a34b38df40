package com.lorsatix.sg.syviro.models.dashboard.estatement.retrievemanage;

/**
 * Asks for the customer's e-statement settings; the session names the customer.
 */
public class RetrieveManageEstatementRequest {
}
