package com.lorsatix.sg.solvaza.models.pricealerts.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to setting a price alert on a security.
 */
public class InitiateAddPriceAlertResponse extends BaseResponse {
}
