package com.lorsatix.sg.syviro.models.dashboard.sgs.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The Singapore Government Securities payment details of the customer, shown by the SGS payment
 * screen.
 */
public class SgsListDetails extends BaseResponse {
}
