/*
 * Draws an avatar circle that shows either an image icon or up to two upper-case initials over a
 * two-color gradient. The string-based setName hides the icon and takes initials from the first
 * two whitespace-separated words. It also picks each gradient color from the letter or digit of an
 * initial. The icon setters show the icon and clear the initials background. All of them work on
 * the Id.icon and Id.nameText views found in this view's hierarchy.
 */
package com.lorsatix.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.ui.components.payment.MBBaseView;

import androidx.core.content.ContextCompat;

import drawable.GradientBackground;

import mb.Color;
import mb.Id;
import mb.Layout;
import mb.Style;

import widget.TextViewStyler;

import app.ui.DimensionUtils;

import java.util.Locale;

public class GradientCircle extends MBBaseView {
    public GradientCircle(@NonNull Context context) {
        super(context);
    }

    public GradientCircle(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientCircle(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The same layout is returned whatever type is passed.
     */
    @Override
    public int provideLayoutId(int type) {
        return Layout.tag;
    }

    /**
     * Nothing is cached after inflation, because each setter looks its views up again.
     */
    @Override
    public void viewInflated(View view, int type) {
    }



    /**
     * Shows the icon and drops the text view's background so the gradient no longer shows behind
     * it. Nothing changes when no icon view is found.
     */
    public void setIcon(int resourecId) {
        ImageView firstImage = (ImageView) findViewById(Id.icon);
        if (firstImage != null) {
            firstImage.setVisibility(VISIBLE);
            firstImage.setImageResource(resourecId);

            TextView textView = (TextView) findViewById(Id.nameText);
            if (textView != null) {
                textView.setBackground(null);
            }
        }

    }

    public void setName(int resourecId, String pname, float circleSize, boolean whiteBorder) {
        // Integer.MIN_VALUE means no icon and falls through to the initials variant. Any other
        // value behaves like setIcon.
        if(resourecId==Integer.MIN_VALUE){
            setName(pname,circleSize,whiteBorder);
            return;
        }
        ImageView firstImage = (ImageView) findViewById(Id.icon);
        if (firstImage != null) {
            firstImage.setVisibility(VISIBLE);
            firstImage.setImageResource(resourecId);

            TextView textView = (TextView) findViewById(Id.nameText);
            if (textView != null) {
                textView.setBackground(null);
            }
        }

    }

    public void setName(String pname, float circleSize, boolean whiteBorder) {


        // The icon is hidden even when the name is empty, in which case the text view is left as
        // it was.
        View firstImage = findViewById(Id.icon);
        if (firstImage != null) {
            firstImage.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(pname)) {
            pname = pname.toUpperCase(Locale.ROOT);
            // E.g. "john  ray smith" becomes ["JOHN", "RAY", "SMITH"], giving initials "JR" and
            // gradient colors for J and R.
            String[] name = pname.trim().split("\\s+");

            // name[0] is empty only for an all-whitespace name, where trim leaves nothing, so the
            // first raw character, a blank, is used instead.
            char firstLetter = name[0].isEmpty() ? pname.charAt(0) : name[0].charAt(0);
            char secondLetter = ' ';

            if (name.length > 1) {
                secondLetter = name[1].charAt(0);
            }

            // A blank second letter marks a one-word name, which shows a single initial, e.g.
            // "ann" shows "A".
            String strInitl = secondLetter != ' ' ? firstLetter + "" + secondLetter : (firstLetter + "");
            // For one-word names both gradient ends use the first letter's color.
            secondLetter = secondLetter != ' ' ? secondLetter : firstLetter;
            TextView textView = (TextView) findViewById(Id.nameText);
            textView.setText(strInitl);
            // whiteBorder picks the 18sp style and the GradientBackground constructor with true as
            // its fourth argument. Otherwise the 16sp style and the three-argument constructor are
            // used. In both cases circleSize first goes through DimensionUtils.toPixels.
            if (whiteBorder) {
                TextViewStyler.startNSetTxtStyl(textView, Style.Regular_White_18sp);
                GradientBackground background = new GradientBackground(ContextCompat.getColor(getContext(), colorForCharacter(firstLetter)), ContextCompat.getColor(getContext(), colorForCharacter(secondLetter)), DimensionUtils.toPixels(circleSize, getContext()), true);
                textView.setBackground(background);
            } else {
                TextViewStyler.startNSetTxtStyl(textView, Style.Regular_White_16sp);
                GradientBackground background = new GradientBackground(ContextCompat.getColor(getContext(), colorForCharacter(firstLetter)), ContextCompat.getColor(getContext(), colorForCharacter(secondLetter)), DimensionUtils.toPixels(circleSize, getContext()));
                textView.setBackground(background);
            }
        }


    }

    /**
     * Maps A–Z and 0–9 to their own color resources. Any other character, such as a blank or a
     * letter that upper-casing leaves outside A–Z, falls back to Color.singapore_color_white.
     */
    public final int colorForCharacter(char character) {
        switch (character) {
            case 'A':
                return Color.colorLetterA;
            case 'B':
                return Color.colorLetterB;
            case 'C':
                return Color.colorLetterC;
            case 'D':
                return Color.colorLetterD;
            case 'E':
                return Color.colorLetterE;
            case 'F':
                return Color.colorLetterF;
            case 'G':
                return Color.colorLetterG;
            case 'H':
                return Color.colorLetterH;
            case 'I':
                return Color.colorLetterI;
            case 'J':
                return Color.colorLetterJ;
            case 'K':
                return Color.colorLetterK;
            case 'L':
                return Color.colorLetterL;
            case 'M':
                return Color.colorLetterM;
            case 'N':
                return Color.colorLetterN;
            case 'O':
                return Color.colorLetterO;
            case 'P':
                return Color.colorLetterP;
            case 'Q':
                return Color.colorLetterQ;
            case 'R':
                return Color.colorLetterR;
            case 'S':
                return Color.colorLetterS;
            case 'T':
                return Color.colorLetterT;
            case 'U':
                return Color.colorLetterU;
            case 'V':
                return Color.colorLetterV;
            case 'W':
                return Color.colorLetterW;
            case 'X':
                return Color.colorLetterX;
            case 'Y':
                return Color.colorLetterY;
            case 'Z':
                return Color.colorLetterZ;
            case '0':
                return Color.colorNumber0;
            case '1':
                return Color.colorNumber1;
            case '2':
                return Color.colorNumber2;
            case '3':
                return Color.colorNumber3;
            case '4':
                return Color.colorNumber4;
            case '5':
                return Color.colorNumber5;
            case '6':
                return Color.colorNumber6;
            case '7':
                return Color.colorNumber7;
            case '8':
                return Color.colorNumber8;
            case '9':
                return Color.colorNumber9;

            default:
                return Color.singapore_color_white;

        }
    }


}
