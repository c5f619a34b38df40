package com.lorsatix.virtualbanking.mfeext.models.debitcard;

/**
 * What the app sends with the onboarding call to update debit card details and update debit card information.
 */
public class UpdateDebitCardInformationRequest {
}
