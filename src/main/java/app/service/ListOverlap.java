/*
 * Reports whether any given action ID exactly equals any exempt action from the configuration.
 */
package app.service;

import java.util.List;

public final class ListOverlap {
    public static boolean hasOverlap(OperationConfig operationConfig, List<String> actionIds) {
        for (String exemptAction : operationConfig.getExemptActions()) {
            for (String actionId : actionIds) {
                // Called on each actionId, so a null entry throws. An empty actionIds list returns
                // false.
                if (actionId.equals(exemptAction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
