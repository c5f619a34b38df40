package occupations;

/**
 * What the onboarding server answers to the call to get eligibility.
 */
public class OccupationsResponse {
}
