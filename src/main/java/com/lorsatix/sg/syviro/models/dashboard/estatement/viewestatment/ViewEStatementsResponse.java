package com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's e-statements of the months asked for.
 */
public class ViewEStatementsResponse extends BaseResponse {
}
