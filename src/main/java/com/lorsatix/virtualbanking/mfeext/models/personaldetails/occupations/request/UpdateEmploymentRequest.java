package com.lorsatix.virtualbanking.mfeext.models.personaldetails.occupations.request;

/**
 * What the app sends with the onboarding call to update employment.
 */
public class UpdateEmploymentRequest {
}
