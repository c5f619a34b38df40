package com.lorsatix.sg.syviro.models.addpayee.gbp.model.request;

/**
 * Request for the details of a UK bank branch.
 */
public class GBPRetrieveBankBranchDetailsRequest {
}
