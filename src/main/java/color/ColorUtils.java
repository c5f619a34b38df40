/*
 * Resolves a colour resource id to its colour value for a context, through ContextCompat.
 */
package color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colours from the app's resources.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
