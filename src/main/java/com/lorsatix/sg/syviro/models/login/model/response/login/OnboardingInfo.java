package com.lorsatix.sg.syviro.models.login.model.response.login;

/**
 * Onboarding information of the login response, shown once the user signs in.
 */
public class OnboardingInfo {
}
