package com.lorsatix.sg.syviro.models.evravan.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The settlement details of an Evravan account application.
 */
public class EvravanSettlementDetailsResponse extends BaseResponse {
}
