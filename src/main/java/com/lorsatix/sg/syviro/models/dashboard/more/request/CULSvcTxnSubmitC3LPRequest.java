package com.lorsatix.sg.syviro.models.dashboard.more.request;

/**
 * Request that submits the customer's card care / cash care application; the bank knows the
 * accounts from the session.
 */
public class CULSvcTxnSubmitC3LPRequest {
}
