package com.lorsatix.sg.syviro.models.dashboard.vvip.request;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Result of a CASA nickname change; isValid tells whether it went through.
 */
public class SetNicknamesCasaResponse extends BaseResponse {
}
