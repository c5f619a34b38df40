package com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit;

/**
 * Body of the remittance limits enquiry; the customer is named by the call's parameters.
 */
public class RemitLimitsRequest {
}
