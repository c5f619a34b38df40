/*
 * Makes a solid rounded-rectangle drawable by filling both gradient ends with one colour; a radius
 * of -1 leaves the corners unset.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    public static GradientDrawable createGradient(int defaultColor,float radius) {
        return new GradientDrawableBuilder().
                withPrimeColor(defaultColor).
                withCornerRadius(radius).
                build();
    }

}
