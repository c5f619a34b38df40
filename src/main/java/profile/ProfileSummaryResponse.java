package profile;

/**
 * What the onboarding server answers to the call to get account status.
 */
public class ProfileSummaryResponse {
}
