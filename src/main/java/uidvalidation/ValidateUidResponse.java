package uidvalidation;

/**
 * What the onboarding server answers to the call to validate uid.
 */
public class ValidateUidResponse {
}
