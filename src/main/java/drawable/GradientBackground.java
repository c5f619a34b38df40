package drawable;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * A circle of the given size (pixels) filled with a diagonal gradient from the first colour to
 * the second, optionally ringed with a white border.
 */
public class GradientBackground extends GradientDrawable {

    public GradientBackground(int startColor, int endColor, int size) {
        this(startColor, endColor, size, false);
    }

    public GradientBackground(int startColor, int endColor, int size, boolean whiteBorder) {
        super(Orientation.TL_BR, new int[] {startColor, endColor});
        setShape(OVAL);
        setSize(size, size);
        if (whiteBorder) {
            setStroke(Math.max(1, size / 21), Color.WHITE);
        }
    }
}
