/*
 * Collects orientation, colours, corner radius and shape through chained setters and builds a new
 * ColoredGradientDrawable from them, with -1 marking a colour or the radius as unset. The class
 * extends GradientDrawable, but only its fields feed build, which can be called repeatedly.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawableBuilder extends GradientDrawable {

    public Orientation orientation = Orientation.TOP_BOTTOM;
    public int startColor;
    public int endColor;
    public float cornerRadius;
    public int shape;

    public GradientDrawableBuilder() {
        // -1 as an int colour is also opaque white (0xFFFFFFFF), so white passed to either colour
        // setter is read as unset.
        startColor = -1;
        endColor = -1;
        cornerRadius = (float) -1;
        shape = RECTANGLE;
    }

    public GradientDrawable build() {
        int[] colors = null;

        // both primary and secondary colours set
        if (startColor != -1 && endColor != -1) {
            colors = new int[]{startColor, endColor};
        }

        // With one colour set, that colour fills both gradient ends for a solid fill: a start
        // colour c alone gives {c, c}. With neither set, colors stays null.
        if (startColor != -1 && endColor == -1) {
            colors = new int[]{startColor, startColor};
        }

        if (startColor == -1 && endColor != -1) {
            colors = new int[]{endColor, endColor};
        }

        GradientDrawable drawable = new ColoredGradientDrawable(orientation, colors);

        if (cornerRadius != -1) {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setShape(shape);
        return drawable;
    }

    public GradientDrawableBuilder withOrientation(Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public GradientDrawableBuilder withPrimeColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    public GradientDrawableBuilder withCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public GradientDrawableBuilder withSecondaryColor(int endColor) {
        this.endColor = endColor;
        return this;
    }

    public GradientDrawableBuilder withShape(int shape) {
        this.shape = shape;
        return this;
    }

}
