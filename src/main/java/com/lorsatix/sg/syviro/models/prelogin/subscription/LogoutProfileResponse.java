package com.lorsatix.sg.syviro.models.prelogin.subscription;

/**
 * The logout profile part of the unsubscribe answer. No caller reads a field of it.
 */
public class LogoutProfileResponse {
}
