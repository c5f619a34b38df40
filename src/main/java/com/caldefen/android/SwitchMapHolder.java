/*
 * Holds a lookup table indexed by CheckType ordinal that gives SIGNATURE, PROFILE, FIRMWARE and
 * CFS_CEL the case numbers 1 to 4. Every other constant keeps the array default of 0.
 */
package com.caldefen.android;

/**
 * Maps {@link CheckType} ordinals to switch case labels.
 */
public final class SwitchMapHolder {
    public static final int[] $SwitchMap$com$vkey$android$CheckType;

    static {
        $SwitchMap$com$vkey$android$CheckType = new int[CheckType.values().length];
        try {
            // NoSuchFieldError is caught for each entry separately, so a CheckType without this
            // constant leaves its slot at 0 instead of failing class initialization.
            $SwitchMap$com$vkey$android$CheckType[CheckType.SIGNATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$CheckType[CheckType.PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$CheckType[CheckType.FIRMWARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$CheckType[CheckType.CFS_CEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
