package com.lorsatix.javaui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Formatting and tinting helpers for the UI components.
 */
public final class AmountTextFormatter {

    private AmountTextFormatter() {
    }

    /**
     * Shows an amount such as "SGD 1,234.56": the figure in valueView and the currency code in
     * currencyView. An amount without a currency code leaves currencyView empty; a null amount
     * empties both.
     */
    public static void format(Context context, String amount, TextView valueView, TextView currencyView) {
        String text = amount == null ? "" : amount.trim();
        int space = text.indexOf(' ');
        if (space > 0 && !Character.isDigit(text.charAt(0))) {
            currencyView.setText(text.substring(0, space));
            valueView.setText(text.substring(space + 1).trim());
        } else {
            currencyView.setText("");
            valueView.setText(text);
        }
    }

    /** Tints the drawable with the colour in the given blend mode; a null drawable is skipped. */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, mode));
        }
    }
}
