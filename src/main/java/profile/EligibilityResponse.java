package profile;

/**
 * What the onboarding server answers to the call to get personal info.
 */
public class EligibilityResponse {
}
