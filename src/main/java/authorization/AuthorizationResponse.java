package authorization;

/**
 * What the onboarding server answers to the call to submit authorization details.
 */
public class AuthorizationResponse {
}
