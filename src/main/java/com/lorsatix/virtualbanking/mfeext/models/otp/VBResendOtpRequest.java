package com.lorsatix.virtualbanking.mfeext.models.otp;

/**
 * What the app sends with the onboarding call to resend otp.
 */
public class VBResendOtpRequest {
}
