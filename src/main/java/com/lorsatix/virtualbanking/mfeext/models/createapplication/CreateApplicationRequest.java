package com.lorsatix.virtualbanking.mfeext.models.createapplication;

/**
 * What the app sends with the onboarding call to create application and create application with reference.
 */
public class CreateApplicationRequest {
}
