package app.notice;

import com.lorsatix.sg.syviro.MBApplication;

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
     * The configuration value stored under the key, or null.
     */
    public String getConfig(String key) {
        Object value = MBApplication.getSettings().get(key);
        return value == null ? null : String.valueOf(value);
    }
}
