package com.lorsatix.sg.solvaza.models.base;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of the wealth session calls (the investment login and the pending-accounts check): the
 * status of the call.
 */
public class IWLoginResponse extends BaseResponse {
}
