package com.caldefen.android.vguard;

/**
 * V-Guard's switchable protection features.
 */
public final class FeatureToggleManager {

    /** The features that can be switched on or off. */
    public enum FeatureName {
        OVERLAY_DETECTION,
        SAFETY_CHECK,
        SCREEN_CAPTURE_PROTECTION
    }
}
