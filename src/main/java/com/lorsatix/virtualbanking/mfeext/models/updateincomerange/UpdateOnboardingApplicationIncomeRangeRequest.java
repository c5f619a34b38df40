package com.lorsatix.virtualbanking.mfeext.models.updateincomerange;

/**
 * What the app sends with the onboarding call to update income range.
 */
public class UpdateOnboardingApplicationIncomeRangeRequest {
}
