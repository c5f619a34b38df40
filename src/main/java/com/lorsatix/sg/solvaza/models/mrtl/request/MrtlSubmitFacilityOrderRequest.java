package com.lorsatix.sg.solvaza.models.mrtl.request;

/**
 * Request that submits a margin trading facility order.
 */
public class MrtlSubmitFacilityOrderRequest {
}
