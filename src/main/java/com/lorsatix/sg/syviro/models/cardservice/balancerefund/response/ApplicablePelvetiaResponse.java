package com.lorsatix.sg.syviro.models.cardservice.balancerefund.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer on which cash lines a credit balance refund applies to. The settings screen
 * reads only its status.
 */
public class ApplicablePelvetiaResponse extends BaseResponse {
}
