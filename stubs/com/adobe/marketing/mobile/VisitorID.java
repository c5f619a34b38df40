package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Identity SDK visitor id (the SDK is not served by a registry).
 */
public class VisitorID {
    public enum AuthenticationState {
        UNKNOWN, AUTHENTICATED, LOGGED_OUT
    }

    private final String idType;
    private final String id;
    private final AuthenticationState authenticationState;

    public VisitorID(String idType, String id, AuthenticationState authenticationState) {
        this.idType = idType;
        this.id = id;
        this.authenticationState = authenticationState;
    }

    public String getIdType() {
        return idType;
    }

    public String getId() {
        return id;
    }

    public AuthenticationState getAuthenticationState() {
        return authenticationState;
    }
}
