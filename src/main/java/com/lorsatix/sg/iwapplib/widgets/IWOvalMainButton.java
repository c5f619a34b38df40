/*
 * Oval button that, after IWButton's font setup, replaces its background and text colour with gold
 * or black resources chosen by the current brand. Because applyTheme runs after the super
 * constructor, it overrides any background or text colour given in XML. It is final, so subclasses
 * cannot replace it while the constructors call it.
 */
package com.lorsatix.sg.iwapplib.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lorsatix.javaui.test.ActivityHelper;

import androidx.core.content.ContextCompat;

import res.ColorRes;
import res.DrawableRes;

public class IWOvalMainButton extends IWButton {


    public IWOvalMainButton(Context context) {
        super(context);
        applyTheme(context,null);
    }

    public IWOvalMainButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyTheme(context, attrs);
    }

    public IWOvalMainButton(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs, defStyle);
        applyTheme(context,attrs);
    }

    @SuppressLint("NewApi")
    public final void applyTheme(Context context, AttributeSet attrs) {
        // Any brand other than GOLD takes the black resources.
        if(ActivityHelper.getBrand() == ActivityHelper.Brand.GOLD) {
            Drawable background = ContextCompat.getDrawable(context, DrawableRes.goldtheme_roundbtn_selector);
            // mutate() gives this button its own drawable state, so later changes to its
            // background do not spread to other views loaded from the same resource.
            background.mutate();
            setBackgroundDrawable(background);
            setTextColor(ContextCompat.getColor(context,ColorRes.goldtheme_oval_btn_text_selector));
        }else{
            Drawable background = ContextCompat.getDrawable(context, DrawableRes.blacktheme_roundbtn_selector);
            background.mutate();
            setBackgroundDrawable(background);
            setTextColor(ContextCompat.getColor(context,ColorRes.blacktheme_oval_btn_text_selector));

        }
    }


}
