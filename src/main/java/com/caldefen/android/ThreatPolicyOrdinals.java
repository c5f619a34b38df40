/*
 * Fills a second VGThreatPolicy ordinal table at class load, for the same four policies as
 * ThreatPolicyOrdinalMap but with its own numbering. QUIT_APP, DISABLE_APP and BLOCK_NETWORK take
 * numbers derived by XORing an xorKeys entry with a constant. A switch that reads this table must
 * use these numbers and not those of the public map. A NoSuchFieldError leaves only that slot at
 * 0.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.model.VGThreatPolicy;

// Maps VGThreatPolicy ordinals to switch case numbers
final class ThreatPolicyOrdinals {
    private static long[] xorKeys = new long[3];
    static final int[] $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy;

    static {
        xorKeys[0] = 695793022L;
        xorKeys[1] = 1431144652L;
        xorKeys[2] = 1471004702L;
        $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy = new int[VGThreatPolicy.values().length];
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy[VGThreatPolicy.QUIT_APP.ordinal()] = (int) xorKeys[0]
                    ^ 0x2978f57f;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy[VGThreatPolicy.DISABLE_APP.ordinal()] = (int) xorKeys[1]
                    ^ 0x554d88ce;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy[VGThreatPolicy.BLOCK_NETWORK.ordinal()] = (int) xorKeys[2]
                    ^ 0x57adc01d;
        } catch (NoSuchFieldError e) {}
        try {
            // ALERT_USER is the one policy here given the literal 4 instead of a key-derived
            // number.
            $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy[VGThreatPolicy.ALERT_USER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
