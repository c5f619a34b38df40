package com.lorsatix.virtualbanking.mfeext.models.updatebecapdetails;

/**
 * What the app sends with the onboarding call to update bcap details.
 */
public class UpdateOnboardingBcapDetailsRequest {
}
