package com.lorsatix.virtualbanking.mfeext.models.depositaccounts.request;

/**
 * What the app sends with the onboarding call to get deposit accounts.
 */
public class DepositAccountsRequest {
}
