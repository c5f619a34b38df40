package app.notice;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.ResultParentAccount;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import flags.FeatureFlagProvider;

/**
 * The bank's rules for own-account and intrabank transfers: the flags the app holds in its
 * settings (each under the name of its method) and the configuration values stored under their
 * keys (e.g. "pollingForIntrabankTransfers", the polling schedule in seconds).
 */
public class TransferRules {

    private static boolean flag(String name) {
        return new FeatureFlagProvider().isFeatureEnabled(name);
    }

    /**
     * Whether intrabank transfers take the resiliency flow (submit, then poll the status).
     */
    public boolean isResiliencyFlowEnabled() {
        return flag("isResiliencyFlowEnabled");
    }

    /**
     * Whether a transfer to a payee with the given FAST-eligible maximum takes the resiliency
     * flow: only payees that carry such a maximum do.
     */
    public boolean isResiliencyFlowEnabledFor(String fastEligibleMax) {
        return fastEligibleMax != null && !fastEligibleMax.trim().isEmpty() && flag("isResiliencyFlowEnabledFor");
    }

    /**
     * A flagged amount is always polled for its final status; others when the rule is on.
     */
    public boolean isPollingRequired(boolean amountFlagged) {
        return amountFlagged || flag("isPollingRequired");
    }

    /**
     * Whether a new payee is added as a virtual-account payee.
     */
    public boolean isVAPayee() {
        return flag("isVAPayee");
    }

    /**
     * The same as isVAPayee.
     */
    public boolean isVaPayee() {
        return isVAPayee();
    }

    /**
     * The configuration value stored under the key, or null.
     */
    public String getConfig(String key) {
        Object value = MBApplication.getSettings().get(key);
        return value == null ? null : String.valueOf(value);
    }
    /** Whether the transfer being prepared is scheduled for a later date. */
    private boolean scheduled;

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    /**
     * Whether payees with a virtual account (VA) take the transfer flow.
     */
    public boolean isVaFlow() {
        return flag("isVaFlow");
    }

    /**
     * Whether third-party ("3PT") payees take the transfer flow.
     */
    public boolean isThirdPartyFlow() {
        return flag("isThirdPartyFlow");
    }

    /**
     * A multi-currency (MCA) payee account: its sub type says so.
     */
    public boolean isSpecialSubType(String subType) {
        return "MCA".equalsIgnoreCase(subType);
    }

    /**
     * A payee whose account holds one currency only: a foreign-currency sub type ("FCY"), or a
     * product code listed in the configuration "fixedCurrencyProdCodes" (comma-separated).
     */
    public boolean isFixedCurrency(String subType, String toAccProdCode) {
        if ("FCY".equalsIgnoreCase(subType)) {
            return true;
        }
        return toAccProdCode != null && !toAccProdCode.isEmpty() && listed("fixedCurrencyProdCodes", toAccProdCode);
    }

    /**
     * The multi-currency flow: an MCA account at either end, outside a wallet top-up.
     */
    public boolean isSpecialFlow(String sourceCategory, String destCategory, boolean isFromTopUpWallet,
                                 String sourceCurrency, String destCurrency) {
        return !isFromTopUpWallet && ("MCA".equalsIgnoreCase(sourceCategory) || "MCA".equalsIgnoreCase(destCategory));
    }

    /**
     * Both currencies are known and, when the configuration "mcaCurrencies" lists the bank's
     * multi-currency codes, listed there.
     */
    public boolean isSupportedPair(String sourceCurrency, String destCurrency) {
        if (sourceCurrency == null || sourceCurrency.isEmpty() || destCurrency == null || destCurrency.isEmpty()) {
            return false;
        }
        return getConfig("mcaCurrencies") == null
                || (listed("mcaCurrencies", sourceCurrency) && listed("mcaCurrencies", destCurrency));
    }

    /**
     * The multi-currency (MCA) accounts of the list, in order.
     */
    public List<ResultParentAccount> filterAccounts(List<ResultParentAccount> accounts) {
        List<ResultParentAccount> filtered = new ArrayList<>();
        for (ResultParentAccount account : accounts) {
            if ("MCA".equalsIgnoreCase(account.getAccountCategory())) {
                filtered.add(account);
            }
        }
        return filtered;
    }

    /**
     * A transfer that converts: the currencies differ, or it is a multi-currency flow.
     */
    public boolean isFxTransfer(String sourceCategory, String destCategory, boolean isFromTopUpWallet,
                                String debitCurrency, String creditCurrency) {
        return (debitCurrency != null && creditCurrency != null && !debitCurrency.equalsIgnoreCase(creditCurrency))
                || isSpecialFlow(sourceCategory, destCategory, isFromTopUpWallet, debitCurrency, creditCurrency);
    }

    /**
     * An account sub type that is always converted at the bank's rate.
     */
    public boolean isFxAccountSubType(String accountSubType) {
        return isSpecialSubType(accountSubType);
    }

    /**
     * Whether a converting transfer may be submitted with its rate.
     */
    public boolean isFxRateSubmitAllowed() {
        return flag("isFxRateSubmitAllowed");
    }

    /**
     * Whether the transfer takes the rate-quoted (FX) confirmation: a converting transfer between
     * accounts of known currencies.
     */
    public boolean isEligible(Map<String, String> transferDetails, boolean isFromTopUpWallet, String debitCurrency,
                              String creditCurrency) {
        return debitCurrency != null && creditCurrency != null
                && isFxTransfer(transferDetails.get("srcAccCategory"), transferDetails.get("destAccCategory"),
                isFromTopUpWallet, debitCurrency, creditCurrency);
    }

    /**
     * Whether the account details (balances) are fetched after a submit.
     */
    public boolean isDetailsRequired() {
        return flag("isDetailsRequired");
    }

    /**
     * A quoted rate can be refreshed: the transfer still converts between the two currencies.
     */
    public boolean validateRate(Map<String, String> transferDetails, boolean isFromTopUpWallet, String debitCurrency,
                                String creditCurrency) {
        return isEligible(transferDetails, isFromTopUpWallet, debitCurrency, creditCurrency);
    }

    /**
     * The pair is the one the last quote was for (stored under "lastQuotedPair" as "FROM/TO").
     */
    public boolean isRateUnchanged(String debitCurrency, String creditCurrency) {
        return (debitCurrency + "/" + creditCurrency).equalsIgnoreCase(getConfig("lastQuotedPair"));
    }

    /**
     * An account sub type whose rate the bank refreshes directly.
     */
    public boolean isEligibleAccountType(String accountSubType) {
        return accountSubType != null && !accountSubType.isEmpty() && !isSpecialSubType(accountSubType);
    }

    /**
     * A summary row "label: CUR amount", or null without an amount.
     */
    public ApplyTypeData buildApplyTypeData(String currency, String amount, String label) {
        if (amount == null || amount.isEmpty()) {
            return null;
        }
        ApplyTypeData data = new ApplyTypeData();
        data.setLable1(label);
        data.setLable2((currency == null ? "" : currency + " ") + amount);
        return data;
    }

    private boolean listed(String key, String value) {
        String list = getConfig(key);
        if (list == null) {
            return false;
        }
        for (String item : list.split(",")) {
            if (item.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an own-account transfer takes the resiliency flow: the rule is on and it is not a
     * multi-currency (special) flow.
     */
    public boolean isResiliencyEligible(String sourceCategory, String destCategory, boolean isFromTopUpWallet,
                                        String sourceCurrency, String destCurrency) {
        return isResiliencyFlowEnabled() && !isSpecialFlow(sourceCategory, destCategory, isFromTopUpWallet, sourceCurrency, destCurrency);
    }

    /**
     * The same as isResiliencyFlowEnabled, under the name the ad-hoc confirmation uses.
     */
    public boolean isResiliencyEnabled() {
        return isResiliencyFlowEnabled();
    }

    /**
     * The same as isResiliencyFlowEnabledFor.
     */
    public boolean isResiliencyEnabledFor(String fastEligibleMax) {
        return isResiliencyFlowEnabledFor(fastEligibleMax);
    }

    /**
     * Whether a transfer outside the own-account and multi-currency checks takes the resiliency
     * flow: the rule is on.
     */
    public boolean isResiliencyEligible() {
        return isResiliencyFlowEnabled();
    }

    /**
     * The same as isPollingRequired.
     */
    public boolean shouldPoll(boolean amountFlagged) {
        return isPollingRequired(amountFlagged);
    }

    public boolean isSupportedCurrencyPair(String sourceCurrency, String destCurrency) {
        return isSupportedPair(sourceCurrency, destCurrency);
    }

    /**
     * Whether a converting transfer is confirmed through the new (quoted) flow.
     */
    public boolean isNewFlowEnabled() {
        return flag("isNewFlowEnabled");
    }
}
