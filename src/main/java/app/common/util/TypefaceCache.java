/*
 * Loads fonts from the app's assets and keeps each in a static map keyed by asset path, so each
 * file is read once.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Helper class for loading customFont from assets as Typeface and cache it
 */
public class TypefaceCache {
    public static HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    public static Typeface loadTypeface(String assetPath, Context context) {
        Typeface tf = cache.get(assetPath);
        // A failed load returns null and leaves no cache entry, so the same path is tried again on
        // the next call.
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (Exception e) {
                return null;
            }
            cache.put(assetPath, tf);
        }
        return tf;
    }
}
