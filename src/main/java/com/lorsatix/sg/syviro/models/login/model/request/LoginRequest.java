package com.lorsatix.sg.syviro.models.login.model.request;

/**
 * The login request that a login payload or token is built for.
 */
public class LoginRequest {
}
