package com.lorsatix.sg.syviro.models.dashboard.investment.eps.request;

/**
 * Body of an Electronic Payment for Shares payment submission.
 */
public class EPSPaymentSubmitRequest {
}
