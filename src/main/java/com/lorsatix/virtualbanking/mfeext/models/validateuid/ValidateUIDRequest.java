package com.lorsatix.virtualbanking.mfeext.models.validateuid;

/**
 * What the app sends with the onboarding call to validate uid.
 */
public class ValidateUIDRequest {
}
