package depositaccounts;

/**
 * What the onboarding server answers to the call to get deposit accounts.
 */
public class DepositAccountsResponse {
}
