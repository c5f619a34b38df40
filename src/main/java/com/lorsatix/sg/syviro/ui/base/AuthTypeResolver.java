package com.lorsatix.sg.syviro.ui.base;

/**
 * Picks the transaction-signing screen for the auth method a server response asks for.
 */
public class AuthTypeResolver {

    /**
     * The auth method names its screen; a blank method resolves to null, which means no second
     * factor is available.
     */
    public String resolveAuthScreen(String authMethod, boolean authenticationCancelled) {
        if (authMethod == null || authMethod.trim().isEmpty()) {
            return null;
        }
        return authMethod.trim();
    }
}
