package com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to submitting a card care / cash care application.
 */
public class CULSvcTxnSubmitC3LPResponse extends BaseResponse {
}
