/*
 * Supplies default session settings: three timeouts of 30 each and a list of action names exempt
 * from them.
 */
package app.service;

import java.util.Arrays;
import java.util.List;

public class DefaultOperationConfig implements OperationConfig
{

    public int logoutTimeout;

    public int promptTimeout;

    public int lockTimeout;

    public List<String> exemptActions;

    public DefaultOperationConfig() {
        logoutTimeout = 30;
        promptTimeout = 30;
        lockTimeout = 30;
        // Arrays.asList gives a fixed-size list, so adding to or removing from exemptActions
        // throws; replace the whole field instead.
        exemptActions = Arrays.asList(
                "Login",
                "FlashLogin"
        );
    }

    @Override
    public int getPromptTimeout() {
        return promptTimeout;
    }

    @Override
    public List<String> getExemptActions() {
        return exemptActions;
    }

    @Override
    public boolean isExempt(List<String> actionTargets) {
        // Exact, case-sensitive match against exemptActions. ["Login"] is exempt, ["login"] is
        // not.
        return ListOverlap.hasOverlap(this, actionTargets);
    }

    @Override
    public int getLockTimeout() {
        return lockTimeout;
    }

    @Override
    public int getLogoutTimeout() {
        return logoutTimeout;
    }

}
