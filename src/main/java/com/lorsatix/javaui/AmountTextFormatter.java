package com.lorsatix.javaui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Formatting and tinting helpers for the UI components.
 */
public final class AmountTextFormatter {

    private AmountTextFormatter() {
    }

    /** Tints the drawable with the colour in the given blend mode; a null drawable is skipped. */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, mode));
        }
    }
}
