package com.lorsatix.sg.syviro.ui.dashboard.home.insights.paybillsonego.authtype;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to an OTP request during elevation, handed whole to the elevation screen. No caller
 * reads a field of its own.
 */
public class GenerateOtpResponse extends BaseResponse {
}
