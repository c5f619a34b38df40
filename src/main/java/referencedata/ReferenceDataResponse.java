package referencedata;

/**
 * What the onboarding server answers to the call to get occupations.
 */
public class ReferenceDataResponse {
}
