package com.lorsatix.generalinsurance.model.premiumprotector;

/**
 * The premium of a premium protector insurance plan.
 */
public class PremiumAmount {
}
