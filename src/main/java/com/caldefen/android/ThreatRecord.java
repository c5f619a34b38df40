/*
 * Holds one threat's name, url, label, policy, source and details as given to the constructor. The
 * constructor also sets the public trusted flag from the url: a url that contains any of four
 * decoded substrings takes one key-derived bit, and any other url, or a null one, takes another.
 * The constructor and decode read the same static key table.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.model.VGThreatPolicy;

public final class ThreatRecord {
    public boolean trusted;
    public String name;
    public String url;
    private String label;
    public VGThreatPolicy policy;
    public String source;
    public String details;

    private static long[] keys = new long[3];static { keys[0] = 194728519L; keys[1] = 878550504L; keys[2] = 1814021995L; }

    public ThreatRecord(final String name, final String url, final String label, final VGThreatPolicy policy,
                 final String source, final String details) {
        // This starting value is the low bit of keys[0] after an XOR, and the url check below
        // overwrites it.
        this.trusted = (((int) keys[0] ^ 0xb9b5247) & 1) != 0;
        this.name = name;
        this.url = url;
        // A null url skips all four contains checks and takes the keys[0] bit; a match on any one
        // substring takes the keys[1] bit instead.
        trusted = url != null
                && (url.contains(decode("") ) || url.contains(decode("") )
                || url.contains(decode("") ) || url.contains(decode("") ))
                ? (((int) keys[1] ^ 0x345d9de9) & 1) != 0 : (((int) keys[0] ^ 0xb9b5247) & 1) != 0;
        this.label = label;
        this.policy = policy;
        this.source = source;
        this.details = details;
    }

    // Decodes an obfuscated string using the key table above.
    public static String decode(String orig) {
        StringBuilder modifiedTempStr = new StringBuilder();
        // The start position comes from keys[0], the same entry that gives the default trusted
        // bit.
        int index = (int) keys[0] ^ 0xb9b5247;
        while (index < orig.length()) {
            char current = orig.charAt(index);
            var charKey = keys[2];
            var stepKey = keys[1];
            int inverted = ~current;
            // Each output character combines the input character with values from keys[2] and
            // keys[1], cut to 16 bits by the cast.
            modifiedTempStr.append((char) (((int) charKey ^ 0x6c1f4be1) + current + ((int) stepKey ^ 0x345d9de9)
                    + (~((int) charKey ^ 0x6c1f4be1) | inverted) - (((int) charKey ^ 0x6c1f4be1) + current
                    - (current + ((int) charKey ^ 0x6c1f4be1) + ((int) stepKey ^ 0x345d9de9) + (inverted | ~((int) charKey ^ 0x6c1f4be1))))));
            stepKey = keys[1];
            int invertedIndex = ~index;
            // The step size comes from keys[1] and the current position, and it sets which
            // characters of orig are read.
            index = index + ((int) stepKey ^ 0x345d9de9) + ((int) stepKey ^ 0x345d9de9) + (~((int) stepKey ^ 0x345d9de9) | invertedIndex)
                    + (((int) stepKey ^ 0x345d9de9) + index - (((int) stepKey ^ 0x345d9de9) + index + ((int) stepKey ^ 0x345d9de9)
                    + (~((int) stepKey ^ 0x345d9de9) | invertedIndex)));
        }
        return modifiedTempStr.toString();
    }
}
