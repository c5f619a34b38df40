package com.lorsatix.auto_tagging;

/**
 * Stand-in for the auto-tagging analytics SDK's tagging configuration (the SDK is not served by a
 * registry).
 */
public class AutoTaggingConfig {
}
