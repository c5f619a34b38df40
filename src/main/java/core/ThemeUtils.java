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

    public static int getThemedDrawable(int drawableRes) {
        return drawableRes;
    }

    /** A secondary button: white with the theme's red text. */
    public static void applySecondaryButtonStyle(android.content.Context context, android.widget.Button button) {
        button.setBackgroundColor(android.graphics.Color.WHITE);
        button.setTextColor(android.graphics.Color.parseColor("#E3111B"));
    }
}
