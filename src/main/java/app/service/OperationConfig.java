/*
 * Contract for session timeouts and exempt actions, with isExempt deciding exemption.
 */
package app.service;

import java.util.List;

public interface OperationConfig {

    int getLockTimeout();
    int getLogoutTimeout();
    int getPromptTimeout();
    boolean isExempt(List<String> ActionTarget);
    List<String> getExemptActions();

}
