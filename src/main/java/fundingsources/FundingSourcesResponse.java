package fundingsources;

/**
 * What the onboarding server answers to the call to get my info.
 */
public class FundingSourcesResponse {
}
