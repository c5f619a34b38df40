/*
 * Applies a custom Typeface and style to a TextView from its layout attributes. applyCustomFont
 * reads the custom font name and text style, resolves the font through getTypefaceByName, and
 * loads it through TypefaceCache, which reuses each loaded font.
 */
package app.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import res.StringRes;
import res.StyleableRes;

/**
 * Helper class to apply custom style to text views
 */
public class TextViewStyler {
    /**
     * The font comes from the solvaza_font attribute and defaults to "Roboto-Regular". The
     * TypedArray is recycled only after all reads. If loading fails, setTypeface receives null.
     */
    public static void applyCustomFont(TextView customFontTextView, Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                StyleableRes.IWTextView);

        String fontName = attributeArray.getString(StyleableRes.IWTextView_solvaza_font);

        if (fontName == null) {
            fontName = "Roboto-Regular";
        }

        // A custom textStyle of 0 cannot be told apart from an unset one, so either case falls
        // back to android:textStyle from the raw attributes, and then to NORMAL.
        final int textStyle = attributeArray.getInt(StyleableRes.IWTextView_textStyle, 0);
        int style = textStyle;
        if (textStyle == 0) {
            style = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.NORMAL);
        }
        Typeface customFont = getTypefaceByName(context, fontName);
        customFontTextView.setTypeface(customFont, style);
        attributeArray.recycle();
    }

    /**
     * Three font names, compared case-sensitively with localized strings, map to fixed asset
     * files. Any other name gets ".ttf" appended, so "Roboto-Regular" loads "Roboto-Regular.ttf".
     */
    public static Typeface getTypefaceByName(Context context, String fontName) {
        if (fontName.contentEquals(context.getString(StringRes.font_name_fonticons))) {
            return TypefaceCache.loadTypeface("FontIcons.ttf", context);
        } else if (fontName.contentEquals(context.getString(StringRes.font_name_iw_font_icons))) {
            return TypefaceCache.loadTypeface("fonticon-solvaza.ttf", context);
        } else if (fontName.contentEquals(context.getString(StringRes.font_name_dbs_mb))) {
            return TypefaceCache.loadTypeface("dbs-mb.ttf", context);
        } else {
            fontName += ".ttf";
            return TypefaceCache.loadTypeface(fontName, context);
        }
    }

}
