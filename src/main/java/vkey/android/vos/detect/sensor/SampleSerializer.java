/*
 * Turns a probe's sample matrix into one JSON string. Null samples become empty rows, so the row
 * count always equals the buffer size. If the label cannot be put, the bare array string is
 * returned.
 */
package vkey.android.vos.detect.sensor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a probe's samples as JSON: {label: [[v0, v1, ...], ...]}.
 */
class SampleSerializer {

    String serialize(float[][] samples, String label) {
        JSONArray rows = new JSONArray();
        for (float[] sample : samples) {
            JSONArray row = new JSONArray();
            if (sample != null) {
                for (float value : sample) {
                    try {
                        // A float that JSON rejects, such as NaN or an infinity, is kept as its
                        // text, e.g. "NaN", so one bad value does not drop the row.
                        row.put((double) value);
                    } catch (JSONException e) {
                        row.put(String.valueOf(value));
                    }
                }
            }
            rows.put(row);
        }
        JSONObject result = new JSONObject();
        try {
            result.put(label, rows);
        } catch (JSONException e) {
            return rows.toString();
        }
        return result.toString();
    }
}
