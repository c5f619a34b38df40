package overview;

/**
 * What the onboarding server answers to the call to get onboarding status.
 */
public class AccountOverviewResponse {
}
