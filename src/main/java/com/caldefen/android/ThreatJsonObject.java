/*
 * Converts a list of BasicThreatInfo records into a JSONArray, keeping only entries whose threat
 * class is in ThreatClassFilter.reportedClasses and writing each one as a JSON object with its
 * class, package and name. A threat whose package equals a decoded marker string gets its info
 * text in place of the package. Every key and the marker come from decode, which reads the input
 * string in steps set by the static key table.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.engine.BasicThreatInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThreatJsonObject extends JSONObject {
    /**
     * Only decode reads these four values, so changing any of them changes every key and marker
     * that toJsonArray writes or compares.
     */
    private static long[] keys = new long[4];static { keys[0] = 658865651L; keys[1] = 1964881041L; keys[2] = 1823833887L; keys[3] = 2078972102L; }

    /**
     * Private, so the class is reached only through its static methods.
     */
    private ThreatJsonObject() {
    }

    // Decodes an obfuscated string using the key table above.
    public static String decode(String orig) {
        StringBuilder modifiedTempStr = new StringBuilder();
        // The start position comes from keys[0], and the loop reads characters only while the
        // position is inside orig.
        int index = (int) keys[0] ^ 0x27457df3;
        while (index < orig.length()) {
            char current = orig.charAt(index);
            var charKey = keys[1];
            var stepKey = keys[2];
            int inverted = ~current;
            // Each output character mixes the current input character with values from keys[1] and
            // keys[2] and with the position modulo a value from keys[3]; the cast to char keeps
            // only the low 16 bits.
            modifiedTempStr.append((char) (index % (0x7bea6739 ^ (int) keys[3]) ^ ((int) charKey ^ 0x751d2fdf) + current
                    + ((int) stepKey ^ 0x6cb57f1e) + (~((int) charKey ^ 0x751d2fdf) | inverted) - (((int) charKey ^ 0x751d2fdf) + current
                    - (current + ((int) charKey ^ 0x751d2fdf) + ((int) stepKey ^ 0x6cb57f1e) + (~((int) charKey ^ 0x751d2fdf) | inverted)))));
            stepKey = keys[2];
            int invertedIndex = ~index;
            // The position moves by an amount computed from keys[2] and the current position, and
            // this decides which input characters are read.
            index = index + ((int) stepKey ^ 0x6cb57f1e) + ((int) stepKey ^ 0x6cb57f1e) + (~((int) stepKey ^ 0x6cb57f1e) | invertedIndex)
                    + (((int) stepKey ^ 0x6cb57f1e) + index - (((int) stepKey ^ 0x6cb57f1e) + index + ((int) stepKey ^ 0x6cb57f1e)
                    + (~((int) stepKey ^ 0x6cb57f1e) | invertedIndex)));
        }
        return modifiedTempStr.toString();
    }

    private ThreatJsonObject(String str) throws JSONException {
        super(str);
    }

    public static JSONArray toJsonArray(List<BasicThreatInfo> basicThreatInfoList) throws JSONException {
        JSONArray array = new JSONArray();
        for (BasicThreatInfo info : basicThreatInfoList) {
            // Entries whose class is not in the filter set are dropped, so the array can be
            // shorter than the list, or empty when nothing matches.
            if (ThreatClassFilter.reportedClasses.contains(info.getThreatClass())) {
                JSONObject json = new JSONObject();
                json.put(decode(""), info.getThreatClass());
                String threatPackage = info.getThreatPackage();
                // The package must not be null here, because equalsIgnoreCase is called on it.
                if (threatPackage.equalsIgnoreCase(decode(""))) {
                    threatPackage = info.getThreatInfo();
                }
                json.put(decode(""), threatPackage);
                json.put(decode(""), info.getThreatName());
                array.put(json);
            }
        }
        // Kept entries stay in the order of the input list.
        return array;
    }
}
