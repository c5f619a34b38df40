package com.lorsatix.sg.syviro.models.dashboard.sgs.request;

/**
 * Body of the Singapore Government Securities payment details enquiry; its text goes to the log.
 */
public class RetrieveSgsPaymentDetailsRequest {
}
