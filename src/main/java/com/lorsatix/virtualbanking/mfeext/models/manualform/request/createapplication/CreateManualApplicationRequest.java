package com.lorsatix.virtualbanking.mfeext.models.manualform.request.createapplication;

/**
 * What the app sends with the onboarding call to create manual application.
 */
public class CreateManualApplicationRequest {
}
