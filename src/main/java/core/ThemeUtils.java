package core;

/**
 * The drawables of the app's theme. The app has one theme, so a drawable is its own.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static int resolveDrawable(int drawableRes) {
        return drawableRes;
    }
}
