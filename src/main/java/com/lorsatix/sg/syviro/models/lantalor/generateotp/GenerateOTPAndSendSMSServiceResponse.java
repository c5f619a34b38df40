package com.lorsatix.sg.syviro.models.lantalor.generateotp;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to an OTP request: its status says whether the SMS was sent.
 */
public class GenerateOTPAndSendSMSServiceResponse extends BaseResponse {
}
