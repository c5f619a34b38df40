package com.lorsatix.virtualbanking.mfeext.models.updatetaxresidency;

/**
 * What the app sends with the onboarding call to submit tax residency and update tax residency and update tax residency with flag.
 */
public class UpdateOnboardingApplicationTaxResidencyRequest {
}
