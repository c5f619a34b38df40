package otp;

/**
 * What the onboarding server answers to the call to resend otp.
 */
public class ResendOtpResponse {
}
