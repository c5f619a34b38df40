/*
 * Process-wide cache of typefaces loaded from the app's assets and keyed by font file name;
 * getInstance creates the single instance lazily under the class lock.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class TypefaceCache {

    public static TypefaceCache instance;

    public final Map<String, Typeface> fontCache = new HashMap<String, Typeface>();

    public static synchronized TypefaceCache getInstance() {
        if (instance == null)
            instance = new TypefaceCache();
        return instance;
    }

    public Typeface getTypeface(Context context, String assetFontName) {
        return loadTypeface(context, assetFontName, "fonts/");
    }

    /**
     * The key leaves out folderPath, so a name first loaded from one folder is returned for every
     * folder. A failed load is logged and returns null without being cached, so the next call
     * tries again.
     */
    public Typeface loadTypeface(Context context, String assetFontName, String folderPath) {
        Typeface typeface = null;
        if (fontCache.containsKey(assetFontName)) {
            typeface = fontCache.get(assetFontName);
        } else {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), folderPath + assetFontName);
                fontCache.put(assetFontName, typeface);
            } catch (RuntimeException e) {
                Timber.e("Font %s not found in %s of assets directory", assetFontName, folderPath);
            }
        }
        return typeface;
    }

}
