package taxresidency;

/**
 * What the onboarding server answers to the call to get application details.
 */
public class TaxResidencyOptionsResponse {
}
