package util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

/**
 * Reads a raw JSON resource holding one object of string values into a map.
 */
public final class ResourceMapLoader {

    private ResourceMapLoader() {
    }

    /**
     * Returns an empty map when the resource cannot be read or parsed.
     */
    public static Map<String, String> loadMap(Context context, int rawResId) {
        try (InputStream in = context.getResources().openRawResource(rawResId);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Map<String, String> map = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
            }.getType());
            return map != null ? map : new HashMap<>();
        } catch (Exception e) {
            Logger.logThrowable("could not load raw map " + rawResId, e);
            return new HashMap<>();
        }
    }
}
