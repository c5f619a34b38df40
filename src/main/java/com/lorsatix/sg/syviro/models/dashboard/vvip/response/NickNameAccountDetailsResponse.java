package com.lorsatix.sg.syviro.models.dashboard.vvip.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The customer's accounts and cards with their nicknames, handed to the nickname screen.
 */
public class NickNameAccountDetailsResponse extends BaseResponse {
}
