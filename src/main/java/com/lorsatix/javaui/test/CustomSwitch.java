/*
 * SwitchCompat subclass that tints its thumb and track with one color pair when checked and
 * another when unchecked. Every constructor starts from the same resource colors; only the
 * three-argument one then reads styled attributes that override them and applies the tint at once,
 * while the other two wait for the first setChecked. setChecked reapplies the tint after each
 * state change, and the color setters only store values that take effect on the next
 * applyColorState or setChecked.
 */
package com.lorsatix.javaui.test;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import res.ColorIds;
import com.lorsatix.javaui.AmountTextFormatter;
import res.Styleables;

public class CustomSwitch extends SwitchCompat
{
    public int checkedThumbColor;
    public int uncheckedThumbColor;
    public int checkedTrackColor;
    public int uncheckedTrackColor;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public CustomSwitch(Context context) {
        super(context);
        checkedThumbColor = getResources().getColor(ColorIds.green_switch_btn);
        uncheckedThumbColor = getResources().getColor(ColorIds.switchThumbNormal);
        checkedTrackColor = getResources().getColor(ColorIds.green_switch_btn);
        uncheckedTrackColor = getResources().getColor(ColorIds.switchTrackNormal);

    }

    public CustomSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        checkedThumbColor = getResources().getColor(ColorIds.green_switch_btn);
        uncheckedThumbColor = getResources().getColor(ColorIds.switchThumbNormal);
        checkedTrackColor = getResources().getColor(ColorIds.green_switch_btn);
        uncheckedTrackColor = getResources().getColor(ColorIds.switchTrackNormal);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        checkedThumbColor = getResources().getColor(ColorIds.green_switch_btn);
        uncheckedThumbColor = getResources().getColor(ColorIds.switchThumbNormal);
        checkedTrackColor = getResources().getColor(ColorIds.green_switch_btn);
        uncheckedTrackColor = getResources().getColor(ColorIds.switchTrackNormal);
        // Default style attribute and resource are both 0 here, so only values set directly in
        // attrs override the resource colors, and any missing attribute falls back to those same
        // colors; the TypedArray is recycled right after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.CustomSwitch, 0, 0);
        checkedThumbColor = a.getColor(Styleables.CustomSwitch_checkedThumbColor, getResources().getColor(ColorIds.green_switch_btn));
        checkedTrackColor = a.getColor(Styleables.CustomSwitch_checkedTrackColor, getResources().getColor(ColorIds.green_switch_btn));
        uncheckedThumbColor = a.getColor(Styleables.CustomSwitch_uncheckedThumbColor, getResources().getColor(ColorIds.switchThumbNormal));
        uncheckedTrackColor = a.getColor(Styleables.CustomSwitch_uncheckedTrackColor, getResources().getColor(ColorIds.switchTrackNormal));
        a.recycle();
        applyColorState(isChecked());
    }

    /**
     * Picks the pair for the given state, not for isChecked, and passes the thumb with SRC_IN and
     * the track with MULTIPLY to the shared tint helper.
     */
    public void applyColorState(boolean state) {
        int thumbColor, trackColor;
        if (state) {
            thumbColor = checkedThumbColor;
            trackColor = checkedTrackColor;
        } else {
            thumbColor = uncheckedThumbColor;
            trackColor = uncheckedTrackColor;
        }
        AmountTextFormatter.tintDrawable(getThumbDrawable(), thumbColor, PorterDuff.Mode.SRC_IN);
        AmountTextFormatter.tintDrawable(getTrackDrawable(), trackColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void setChecked(boolean state)
    {
        // The state is stored in the superclass first, then the tint follows the argument, so the
        // colors always match the value just set.
        super.setChecked(state);
        applyColorState(state);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The listener is kept in a field as well as registered with the superclass.
        this.checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Stores the color only; call applyColorState or setChecked to repaint with it.
     */
    public void setCheckedThumbColor(int checkedThumbColor) {
        this.checkedThumbColor = checkedThumbColor;
    }

    public void setUncheckedThumbColor(int uncheckedThumbColor) {
        this.uncheckedThumbColor = uncheckedThumbColor;
    }

    public void setCheckedTrackColor(int checkedTrackColor) {
        this.checkedTrackColor = checkedTrackColor;
    }

    public void setUncheckedTrackColor(int uncheckedTrackColor) {
        this.uncheckedTrackColor = uncheckedTrackColor;
    }
}
