package com.lorsatix.sg.syviro.ui.prelogin;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of the SGG last-login service, also part of the pre-dashboard aggregate.
 */
public class LastLoginResponse extends BaseResponse {
}
