package com.lorsatix.virtualbanking.mfeext.models.otp.mobileotp;

/**
 * What the app sends with the onboarding call to generate mobile otp.
 */
public class VBGenerateMobileOtpRequest {
}
