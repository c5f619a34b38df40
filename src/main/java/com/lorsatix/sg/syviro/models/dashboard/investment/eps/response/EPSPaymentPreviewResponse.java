package com.lorsatix.sg.syviro.models.dashboard.investment.eps.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to previewing an EPS payment.
 */
public class EPSPaymentPreviewResponse extends BaseResponse {
}
