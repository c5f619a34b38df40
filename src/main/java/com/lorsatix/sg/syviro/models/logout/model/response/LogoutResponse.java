package com.lorsatix.sg.syviro.models.logout.model.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Logout response; the logout screen or the survey follows it.
 */
public class LogoutResponse extends BaseResponse {
}
