package com.lorsatix.generalinsurance.model.makepayment;

/**
 * The accounts the customer may pay an insurance premium from.
 */
public class EligibleAccounts {
}
