package com.lorsatix.virtualbanking.mfeext.models.updatedisplayname;

/**
 * What the app sends with the onboarding call to update display name.
 */
public class UpdateOnboardingApplicationRequest {
}
