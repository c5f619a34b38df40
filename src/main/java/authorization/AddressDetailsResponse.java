package authorization;

/**
 * What the onboarding server answers to the call to get authorization status.
 */
public class AddressDetailsResponse {
}
