package customerinfo;

/**
 * What the onboarding server answers to the call to fetch account info and fetch customer info and fetch profile and fetch status.
 */
public class CustomerInfoResponse {
}
