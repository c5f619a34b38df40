package com.lorsatix.sg.syviro.models.remittracker;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's scheduled (standing instruction) remittances.
 */
public class GetSIScheduledTransferListResponse extends BaseResponse {
}
