package widget;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Gives text views a text appearance (a style resource of the app).
 */
public class TextViewStyler {

    public static void applyTextAppearance(TextView textView, int styleId) {
        TextViewCompat.setTextAppearance(textView, styleId);
    }

    /**
     * The same as applyTextAppearance, under the name the transfer result screens use.
     */
    public static void setTextAppearance(TextView textView, int styleId) {
        applyTextAppearance(textView, styleId);
    }

    /**
     * The same as applyTextAppearance, under the name the custom widgets use.
     */
    public static void startNSetTxtStyl(TextView textView, int styleId) {
        applyTextAppearance(textView, styleId);
    }
}
