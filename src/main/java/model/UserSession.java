/*
 * Plain holder of login session strings, each public with a matching getter and setter; expiry is
 * kept as raw text and nothing here parses or checks it.
 */
package model;

public class UserSession {
    public String username;
    public String token;
    public String password;
    public String sessionId;
    public String expiry;

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The service a session's page runs: its session id. */
    public String getServiceId() {
        // Reads the same field as getSessionId, so setSessionId changes what both return.
        return sessionId;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setUsername(String username) { this.username = username; }

    public void setToken(String token) { this.token = token; }

    public void setPassword(String password) { this.password = password; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public void setExpiry(String expiry) { this.expiry = expiry; }
}
