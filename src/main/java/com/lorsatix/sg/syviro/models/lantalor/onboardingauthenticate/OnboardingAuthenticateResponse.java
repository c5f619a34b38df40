package com.lorsatix.sg.syviro.models.lantalor.onboardingauthenticate;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to a submitted elevation code; its twoFAElevationInput holds the outcome
 * (statusCode "0000" when the code was right, else the status and message to show).
 */
public class OnboardingAuthenticateResponse extends BaseResponse {
}
