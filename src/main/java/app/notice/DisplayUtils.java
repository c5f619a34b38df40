package app.notice;

import android.content.Context;

/**
 * Converts layout sizes between density-independent and physical pixels.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Rounded to the nearest pixel for the context's screen density.
     */
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
