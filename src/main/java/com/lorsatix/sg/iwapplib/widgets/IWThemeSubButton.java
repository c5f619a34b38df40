/*
 * Rectangular secondary button that sets a red, blue or gold background and text-colour resource
 * from ThemeManager's current theme when it is constructed. Any theme other than RED or BLUE takes
 * gold. Unlike the main button it does not override setEnabled, so colours are set only in the
 * constructors.
 */
package com.lorsatix.sg.iwapplib.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.common.util.ThemeManager;

import res.ColorRes;
import res.DrawableRes;

public class IWThemeSubButton extends IWButton {


    public IWThemeSubButton(Context context) {
        super(context);
        applyTheme(context, null);
    }

    public IWThemeSubButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyTheme(context, attrs);
    }

    public IWThemeSubButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme(context, attrs);
    }

    @SuppressLint("NewApi")
    private void applyTheme(Context context, AttributeSet attrs) {
        // The theme is read once per construction, so a later theme change does not restyle
        // buttons already built.
        if (ThemeManager.getCurrentTheme() == ThemeManager.Theme.RED) {
            Drawable background = ContextCompat.getDrawable(context, DrawableRes.redtheme_rectangle_sub_btn_selector);
            // mutate() gives this button its own copy of the drawable state, so later changes do
            // not affect other views that use the same resource.
            background.mutate();
            setBackgroundDrawable(background);
            setTextColor(ContextCompat.getColor(context, ColorRes.redtheme_sub_btn_text_selector));
        } else if (ThemeManager.getCurrentTheme() == ThemeManager.Theme.BLUE) {
            Drawable background = ContextCompat.getDrawable(context, DrawableRes.bluetheme_rectangle_sub_btn_selector);
            background.mutate();
            setBackgroundDrawable(background);
            setTextColor(ContextCompat.getColor(context, ColorRes.bluetheme_sub_btn_text_selector));
        } else {
            Drawable background = ContextCompat.getDrawable(context, DrawableRes.goldtheme_rectangle_sub_btn_selector);
            background.mutate();
            setBackgroundDrawable(background);
            setTextColor(ContextCompat.getColor(context, ColorRes.goldtheme_sub_btn_text_selector));
        }
    }
}
