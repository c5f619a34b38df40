package com.lorsatix.sg.syviro.models.remittracker;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's recent remittances, as the overseas dashboard shows them.
 */
public class GetRemittanceTransactionsResponse extends BaseResponse {
}
