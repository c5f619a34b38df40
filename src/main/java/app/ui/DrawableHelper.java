package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Background shapes for the app's buttons.
 */
public class DrawableHelper {

    /**
     * A solid rounded rectangle of the given colour and corner radius (pixels).
     */
    public static GradientDrawable createDrawable(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * True when the colour is fully transparent (alpha 0).
     */
    public static boolean isTransparent(int color) {
        return Color.alpha(color) == 0;
    }
}
