package account.feature;

/**
 * Which accounts an account list shows: multi-currency accounts with their currency wallets, or
 * SRS accounts.
 */
public enum AccountFeature {
    MULTI_CURRENCY,
    SRS_ACCOUNTS
}
