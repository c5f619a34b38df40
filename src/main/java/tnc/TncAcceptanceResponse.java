package tnc;

/**
 * What the onboarding server answers to the call to submit otp with reference and update tn c acceptance.
 */
public class TncAcceptanceResponse {
}
