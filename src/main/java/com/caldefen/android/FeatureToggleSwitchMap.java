/*
 * Builds a table indexed by FeatureToggleManager.FeatureName ordinal once, at class load, giving a
 * switch case number for three features. The table is sized from values().length, so it follows
 * the enum's size, and unset features keep the int default 0. Each case number is recovered by
 * XORing a stored xorKeys entry with a fixed constant. Each entry sits in its own try, so a
 * NoSuchFieldError for a constant missing at runtime leaves only that slot unset.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.FeatureToggleManager;

// Maps FeatureToggleManager.FeatureName ordinals to switch case numbers
public final class FeatureToggleSwitchMap {
    private static long[] xorKeys = new long[3];
    public static final int[] $SwitchMap$com$vkey$android$vguard$FeatureToggleManager$FeatureName;

    static {
        xorKeys[0] = 1469548345L;
        xorKeys[1] = 256750096L;
        xorKeys[2] = 73513543L;
        $SwitchMap$com$vkey$android$vguard$FeatureToggleManager$FeatureName = new int[FeatureToggleManager.FeatureName.values().length];
        try {
            $SwitchMap$com$vkey$android$vguard$FeatureToggleManager$FeatureName[FeatureToggleManager.FeatureName.OVERLAY_DETECTION.ordinal()] = (int) xorKeys[0]
                    ^ 0x57978738;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$vguard$FeatureToggleManager$FeatureName[FeatureToggleManager.FeatureName.SAFETY_CHECK.ordinal()] = (int) xorKeys[1]
                    ^ 0xf4db212;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$vguard$FeatureToggleManager$FeatureName[FeatureToggleManager.FeatureName.SCREEN_CAPTURE_PROTECTION.ordinal()] = (int) xorKeys[2]
                    ^ 0x461ba44;
        } catch (NoSuchFieldError e) {}
    }
}
