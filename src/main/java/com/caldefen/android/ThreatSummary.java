/*
 * Four public text fields that toString joins into one string. Each field follows a decoded label
 * and is followed by one character built from xorKeys[0], except the last field, which is followed
 * by a character from xorKeys[1]. decode uses xorKeys[2] to xorKeys[4].
 */
package com.caldefen.android;

import androidx.annotation.NonNull;

public final class ThreatSummary {
    public String title;
    public String summary;
    public String detail;
    public String origin;

    @NonNull
    @Override
    public String toString() {
        // String concatenation writes a null field as the text "null" and does not throw.
        return decode("") +
                title +
                (char) ((int) xorKeys[0] ^ 0x555b9009) +
                decode("") +
                summary +
                (char) ((int) xorKeys[0] ^ 0x555b9009) +
                decode("") +
                detail +
                (char) ((int) xorKeys[0] ^ 0x555b9009) +
                decode("") +
                origin +
                (char) ((int) xorKeys[1] ^ 0x7fdd82c5);
    }

    /**
     * Static initialisation runs when the class loads, so these values are set before toString
     * first uses them, even though they are declared after it.
     */
    private static long[] xorKeys = new long[5];static { xorKeys[0] = 1432064046L; xorKeys[1] = 2145223352L; xorKeys[2] = 1650678398L; xorKeys[3] = 85290988L; xorKeys[4] = 23678725L; }

    // Decodes an obfuscated string using the key table above.
    public static String decode(String orig) {
        StringBuilder modifiedTempStr = new StringBuilder();
        // The start position comes from xorKeys[2]; reading stops once the position passes the end
        // of orig.
        int index = (int) xorKeys[2] ^ 0x62635a7e;
        while (index < orig.length()) {
            char current = orig.charAt(index);
            var charKey = xorKeys[3];
            var stepKey = xorKeys[4];
            int inverted = ~current;
            // Each output character mixes the input character with values from xorKeys[3] and
            // xorKeys[4], and the char cast keeps the low 16 bits.
            modifiedTempStr.append((char) (((int) charKey ^ 0x515ca08) + current + ((int) stepKey ^ 0x1694f04)
                    + (~((int) charKey ^ 0x515ca08) | inverted) - (((int) charKey ^ 0x515ca08) + current
                    - (current + ((int) charKey ^ 0x515ca08) + ((int) stepKey ^ 0x1694f04) + (inverted | ~((int) charKey ^ 0x515ca08))))));
            stepKey = xorKeys[4];
            int invertedIndex = ~index;
            // The position advances by an amount derived from xorKeys[4] and the current position.
            index = index + ((int) stepKey ^ 0x1694f04) + ((int) stepKey ^ 0x1694f04) + (~((int) stepKey ^ 0x1694f04) | invertedIndex)
                    + (((int) stepKey ^ 0x1694f04) + index - (((int) stepKey ^ 0x1694f04) + index + ((int) stepKey ^ 0x1694f04)
                    + (~((int) stepKey ^ 0x1694f04) | invertedIndex)));
        }
        return modifiedTempStr.toString();
    }
}
