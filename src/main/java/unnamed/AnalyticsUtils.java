/*
 * String and map helpers for analytics: key normalisation, blank checks, conversion to an Android
 * Bundle, and loading a JSON asset into a map keyed by className. loadAnalyticsJson reads the
 * whole asset, then merges its screen and action arrays into one map. Errors are logged, and
 * whatever was collected so far is returned.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsUtils {

    /**
     * The result type stays Object, so a null becomes an empty String and anything else is
     * returned unchanged.
     */
    public Object nullToEmpty(Object value) {
        return value != null ? value : "";
    }

    /**
     * Null or blank input is returned as is. Example: "  home page.v2 " trims to "home page.v2",
     * becomes "home_page.v2" after the whitespace step, then "home_page_v2".
     */
    public String normalizeKey(String s) {
        try {
            if (!isBlank(s)) {
                s = s.trim();
                s = s.replaceAll("\\s+", "_");
                s = s.replaceAll("\\.", "_");
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return s;
    }

    public Map<String, Object> loadAnalyticsJson(Context context, String filename) {
        Logger.debug("AnalyticsManager loadAnalyticsJson start");
        Map<String, Object> dataMap = new HashMap<>();
        try {
            String json = null;
            try {
                InputStream is = context.getAssets().open(filename);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                Logger.debug("AutoTaggingAdobeUtils loadAnalyticsJson IOException " + ex);
            }

            Logger.debug("AutoTaggingAdobeUtils json loaded");

            if (json != null) {
                JSONObject jsonObject = new JSONObject(json);
                // Both arrays must exist: if "screen" is absent the map stays empty, and if only
                // "action" is absent the screen entries are returned, because the outer catch just
                // logs.
                JSONArray jsonArray = jsonObject.getJSONArray("screen");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // The whole entry, className included, becomes the value; Gson reads JSON
                    // numbers in an untyped Map as Double.
                    Map<String, Object> viewMap = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), Map.class);
                    String keyValue = jsonArray.getJSONObject(i).getString("className");
                    // Keyed by className, so an action entry sharing a screen entry's className
                    // replaces it.
                    dataMap.put(keyValue, viewMap);
                }
                jsonArray = jsonObject.getJSONArray("action");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Map<String, Object> viewMap = new Gson().fromJson(jsonArray.getJSONObject(i).toString(), Map.class);
                    String keyValue = jsonArray.getJSONObject(i).getString("className");
                    dataMap.put(keyValue, viewMap);
                }
            } else {
                Logger.debug("AutoTaggingAdobeUtils loadAnalyticsJson json is null");
            }
        } catch (Exception e) {
            Logger.debug("AutoTaggingAdobeUtils loadAnalyticsJson Outer Exception");
        }
        return dataMap;
    }

    /**
     * Null, "" and whitespace-only strings all count as blank.
     */
    public boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public Bundle toBundle(Map<String, Object> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            // Blank keys are skipped; dots become underscores and values pass through
            // String.valueOf, so {"page.name": 5} gives "page_name" -> "5" and a null value
            // becomes "null".
            if (!isBlank(entry.getKey()))
                bundle.putString(entry.getKey().replaceAll("\\.", "_"), String.valueOf(entry.getValue()));
        }
        return bundle;
    }

}
