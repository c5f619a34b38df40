package com.lorsatix.virtualbanking.mfeext.models.tncacceptance;

/**
 * What the app sends with the onboarding call to update tn c acceptance.
 */
public class UpdateOnboardingTnCAcceptanceRequest {
}
