package com.lorsatix.virtualbanking.mfeext.models.myinfo;

/**
 * What the app sends with the onboarding call to submit authorization details.
 */
public class AuthorizationDetailsRequest {
}
