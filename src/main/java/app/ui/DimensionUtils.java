package app.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes given in dp to pixels of the device's screen.
 */
public class DimensionUtils {

    public static int toPixels(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
