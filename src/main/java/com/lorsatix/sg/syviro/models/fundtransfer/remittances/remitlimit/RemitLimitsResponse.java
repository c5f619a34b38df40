package com.lorsatix.sg.syviro.models.fundtransfer.remittances.remitlimit;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's remittance limits, handed to the limits view.
 */
public class RemitLimitsResponse extends BaseResponse {
}
