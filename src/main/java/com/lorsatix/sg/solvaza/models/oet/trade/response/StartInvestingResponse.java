package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The start-investing content of the invest landing screen.
 */
public class StartInvestingResponse extends BaseResponse {
}
