package com.lorsatix.sg.syviro.models.addpayee.gbp.model.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The details of a UK bank branch.
 */
public class GBPRetrieveBankBranchDetailsResponse extends BaseResponse {
}
