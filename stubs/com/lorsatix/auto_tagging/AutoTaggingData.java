package com.lorsatix.auto_tagging;

/**
 * Stand-in for the auto-tagging analytics SDK's tag data holder (the SDK is not served by a
 * registry).
 */
public class AutoTaggingData {
}
