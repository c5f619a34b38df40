/*
 * Fills a VGThreatPolicy ordinal table at class load, with switch case numbers for four policies.
 * ALERT_USER, BLOCK_NETWORK and QUIT_APP get numbers derived by XORing an xorKeys entry with a
 * constant, while DISABLE_APP gets a literal. ThreatPolicyOrdinals builds a table over the same
 * enum with its own assignments, so each table only matches switch statements written against that
 * table. A NoSuchFieldError for any constant leaves just that slot at 0.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.model.VGThreatPolicy;

// Maps VGThreatPolicy ordinals to switch case numbers
public final class ThreatPolicyOrdinalMap {
    private static long[] xorKeys = new long[3];
    public static final int[] $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy;

    static {
        xorKeys[0] = 1727562232L;
        xorKeys[1] = 2133874342L;
        xorKeys[2] = 1616206928L;
        $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy = new int[VGThreatPolicy.values().length];
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy[VGThreatPolicy.ALERT_USER.ordinal()] = (int) xorKeys[0]
                    ^ 0x66f881f9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy[VGThreatPolicy.BLOCK_NETWORK.ordinal()] = (int) xorKeys[1]
                    ^ 0x7f3056a4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy[VGThreatPolicy.QUIT_APP.ordinal()] = (int) xorKeys[2]
                    ^ 0x60555c53;
        } catch (NoSuchFieldError e) {}
        try {
            // Unlike the entries above, DISABLE_APP's case number is the literal 4 and is not
            // key-derived.
            $SwitchMap$com$vkey$android$vguard$model$VGThreatPolicy[VGThreatPolicy.DISABLE_APP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
