package com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The start of a temporary credit limit review.
 */
public class TempLimitInitResponse extends BaseResponse {
}
