package com.lorsatix.sg.syviro.models.remit.cny.alipay;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The corridor's purposes of remittance.
 */
public class PurposesResponse extends BaseResponse {
}
