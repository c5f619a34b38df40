/*
 * Maps each VGVirtualTapType ordinal to a small case number for switch statements, filled once
 * during class initialisation. Each entry sits in its own try block, so if an enum constant is
 * missing at runtime its slot stays 0 instead of class initialisation failing. Slots never
 * assigned also stay 0. The first three case numbers are derived from the keys table, and the last
 * two are the literals 4 and 5.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.model.VGVirtualTapType;

// Ordinal lookup table for switches over VGVirtualTapType
final class VirtualTapTypeSwitchMap {
    private static long[] keys = new long[5];
    static final int[] $SwitchMap$com$vkey$android$vguard$model$VGVirtualTapType;

    static {
        keys[0] = 942069902L;
        keys[1] = 1180536106L;
        keys[2] = 695252676L;
        keys[3] = 36561527L;
        keys[4] = 1336721367L;
        // The array is sized from the enum as it exists at runtime, so every ordinal indexes in
        // range.
        $SwitchMap$com$vkey$android$vguard$model$VGVirtualTapType = new int[VGVirtualTapType.values().length];
        try {
            // NoSuchFieldError is thrown when the named constant does not exist in the loaded
            // enum. Catching it leaves the slot at 0 and lets the remaining entries still be
            // filled.
            $SwitchMap$com$vkey$android$vguard$model$VGVirtualTapType[VGVirtualTapType.AIRDROID_USB_DEBUG.ordinal()] = (int) keys[0]
                    ^ 0x3826d88f;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGVirtualTapType[VGVirtualTapType.ANDROID_STUDIO_EMULATOR.ordinal()] = (int) keys[1]
                    ^ 0x465d8d28;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGVirtualTapType[VGVirtualTapType.CORELLIUM_VD.ordinal()] = (int) keys[2]
                    ^ 0x2970b6c7;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The last two entries use literal case numbers, not table-derived ones.
            $SwitchMap$com$vkey$android$vguard$model$VGVirtualTapType[VGVirtualTapType.P_CLOUDY_NON_VIRTUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGVirtualTapType[VGVirtualTapType.ANDROID_STUDIO_MIRRORING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
