package com.lorsatix.sg.solvaza.models.oet.securitydetails.request;

/**
 * Request for the details of one listed security.
 */
public class GetSecurityDetailsRequest {
}
