package com.lorsatix.virtualbanking.mfeext.models.otp;

/**
 * What the app sends with the onboarding call to submit otp and submit otp with reference and verify otp.
 */
public class VBSubmitOtpRequest {
}
