/*
 * GradientDrawable that keeps the exact colour array reference from its constructor and returns
 * it, null included, from getColors.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

public class ColoredGradientDrawable extends GradientDrawable {
    public int[] colors;

    public ColoredGradientDrawable(Orientation orientation, int[] colors) {
        super(orientation, colors);
        this.colors = colors;
    }

    @Override
    public int[] getColors() {
        return this.colors;
    }
}
