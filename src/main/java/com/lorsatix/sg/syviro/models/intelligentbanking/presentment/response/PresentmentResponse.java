package com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's offers (recommendations) presented to the customer on a screen.
 */
public class PresentmentResponse extends BaseResponse {
}
