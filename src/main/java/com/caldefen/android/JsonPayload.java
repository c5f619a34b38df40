/*
 * Holds a label and a content string and turns them into JSON object text through toJson; both key
 * names are produced at run time by decodeString.
 */
package com.caldefen.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {

    private static long[] xorKeys = new long[]{
            1598951242L, 1097547026L, 731246688L
    };

    // Each character is XOR-ed with a constant key; the arithmetic below is an obfuscated form of that.
    @SuppressWarnings("all")
    public static String decodeString(String encodedString) {
        StringBuilder temp = new StringBuilder();
        long stepKey;
        int notIndex;
        // stepKey and notIndex are assigned at the end of each body and read only in the update
        // expression, which is why they need no initializer.
        for (int i = (int) xorKeys[0] ^ 0x5f4e0f4a; i < encodedString.length(); i = i + ((int) stepKey ^ 0x2b95f061)
                + ((int) stepKey ^ 0x2b95f061) + (~((int) stepKey ^ 0x2b95f061) | notIndex) + (((int) stepKey ^ 0x2b95f061) + i
                - (((int) stepKey ^ 0x2b95f061) + i + ((int) stepKey ^ 0x2b95f061) + (~((int) stepKey ^ 0x2b95f061) | notIndex)))) {
            char ch = encodedString.charAt(i);
            long charKey = xorKeys[1];
            long offsetKey = xorKeys[2];
            int notCh = ~ch;
            temp.append((char) (((int) charKey ^ 0x416b0131) + ch + ((int) offsetKey ^ 0x2b95f061)
                    + (~((int) charKey ^ 0x416b0131) | notCh) - (((int) charKey ^ 0x416b0131) + ch
                    - (ch + ((int) charKey ^ 0x416b0131) + ((int) offsetKey ^ 0x2b95f061) + (notCh | ~((int) charKey ^ 0x416b0131))))));
            stepKey = xorKeys[2];
            notIndex = ~i;
        }
        return temp.toString();
    }

    public String label;
    public String content;

    /**
     * Builds a fresh JSONObject on every call. org.json drops a key whose value is null, so unset
     * fields are absent. A JSONException is printed, and the object built so far is serialized
     * anyway.
     */
    public final String toJson() {
        JSONObject contentObj = new JSONObject();
        try {
            contentObj.put(decodeString(""), label);
            contentObj.put(decodeString(""), content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return contentObj.toString();
    }
}
