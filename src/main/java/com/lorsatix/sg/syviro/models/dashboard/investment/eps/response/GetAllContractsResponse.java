package com.lorsatix.sg.syviro.models.dashboard.investment.eps.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * All the customer's outstanding share contracts.
 */
public class GetAllContractsResponse extends BaseResponse {
}
