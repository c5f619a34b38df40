/*
 * Rectangular main button whose background and text colour follow ThemeManager's current theme:
 * RED and BLUE get their own resources, and every other theme falls back to gold. applyTheme runs
 * once after IWButton's constructor, and setEnabled keeps the text colour in step with the enabled
 * state afterwards. The theme is read on each call, so a theme change reaches an existing button
 * only when its enabled state is set again.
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

public class IWThemeMainButton extends IWButton {


    public IWThemeMainButton(Context context) {
        super(context);
        applyTheme(context, null);
    }

    public IWThemeMainButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyTheme(context, attrs);
    }

    public IWThemeMainButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme(context, attrs);
    }

    @SuppressLint("NewApi")
    private void applyTheme(Context context, AttributeSet attrs) {
        // Branches are checked in order RED, then BLUE, then the gold default for anything else.
        if (ThemeManager.getCurrentTheme() == ThemeManager.Theme.RED) {
            Drawable background = ContextCompat.getDrawable(context, DrawableRes.redtheme_rectanglebtn_selector);
            // mutate() keeps state changes on this background from reaching other views that
            // loaded the same drawable.
            background.mutate();
            setBackgroundDrawable(background);
            setTextColor(ContextCompat.getColor(context, ColorRes.goldtheme_main_btn_text_selector));

            // If the button is already disabled when this runs, the fixed disabled colour replaces
            // the selector colour just set.
            if (!isEnabled())
            {
                setTextColor(ContextCompat.getColor(getContext(), ColorRes.colorTextButtonMainDisabledForRed));
            }
        } else if (ThemeManager.getCurrentTheme() == ThemeManager.Theme.BLUE) {
            Drawable background = ContextCompat.getDrawable(context, DrawableRes.bluetheme_rectanglebtn_selector);
            background.mutate();
            setBackgroundDrawable(background);
            setTextColor(ContextCompat.getColor(context, ColorRes.blacktheme_main_btn_text_selector));

            if (!isEnabled())
            {
                setTextColor(ContextCompat.getColor(getContext(), ColorRes.colorTextButtonMainDisabledForBlue));
            }
        } else {
            Drawable background = ContextCompat.getDrawable(context, DrawableRes.goldtheme_rectanglebtn_selector);
            background.mutate();
            setBackgroundDrawable(background);
            setTextColor(ContextCompat.getColor(context, ColorRes.blacktheme_main_btn_text_selector));

            if (!isEnabled())
            {
                setTextColor(ContextCompat.getColor(getContext(), ColorRes.colorTextButtonMainDisabledForGold));
            }
        }
    }

    /**
     * RED and BLUE themes re-apply their theme colours; otherwise the text colour is white
     * when enabled and the gold disabled colour when disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled runs first so that isEnabled() inside applyTheme already sees the new
        // state and picks the disabled colour when needed.
        super.setEnabled(enabled);
        if (ThemeManager.getCurrentTheme() == ThemeManager.Theme.RED
                || ThemeManager.getCurrentTheme() == ThemeManager.Theme.BLUE)
        {
            // Re-running applyTheme also replaces the background drawable, not only the text
            // colour.
            applyTheme(getContext(), null);
        }
        else if (enabled)
        {
            // Other themes swap only the text colour and keep the background set by applyTheme.
            setTextColor(ContextCompat.getColor(getContext(), ColorRes.colorWhite));
        }else {
            setTextColor(ContextCompat.getColor(getContext(), ColorRes.colorTextButtonMainDisabledForGold));
        }
    }
}
