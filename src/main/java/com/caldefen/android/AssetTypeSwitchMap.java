/*
 * Builds a table from each AssetType ordinal to a small case number for code that switches on
 * AssetType. The first three case numbers come from the keys table XORed with constants when the
 * class loads, and V1_PROFILE gets the literal 4.
 */
package com.caldefen.android;

final class AssetTypeSwitchMap {

    private static long[] keys;
    static final int[] $SwitchMap$com$vkey$android$AssetType;

    static {
        AssetTypeSwitchMap.keys = new long[5];
        AssetTypeSwitchMap.keys[0] = 1681122175L;
        AssetTypeSwitchMap.keys[1] = 2017222341L;
        AssetTypeSwitchMap.keys[2] = 888985827L;
        AssetTypeSwitchMap.keys[3] = 126483170L;
        AssetTypeSwitchMap.keys[4] = 883371244L;
        // Sized from values(), so every ordinal has a slot, and a constant with no entry keeps 0.
        // Each assignment is wrapped so that a constant missing from AssetType at run time
        // (NoSuchFieldError) leaves its slot at 0 and class loading still succeeds.
        $SwitchMap$com$vkey$android$AssetType = new int[AssetType.values().length];
        try {
            $SwitchMap$com$vkey$android$AssetType[AssetType.FIRMWARE.ordinal()] = (int) AssetTypeSwitchMap.keys[0] ^ 0x6433e37e;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$AssetType[AssetType.SIGNATURE.ordinal()] = (int) AssetTypeSwitchMap.keys[1] ^ 0x783c5ec7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$AssetType[AssetType.PROFILE.ordinal()] = (int) AssetTypeSwitchMap.keys[2] ^ 0x34fcd8e0;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vkey$android$AssetType[AssetType.V1_PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
