/*
 * Shows the text supplied in XML in a primary color and paints listed character ranges in a
 * highlight color. applyAttributes reads the ranges attribute and both colors, then replaces the
 * text with the span-colored version. Each color comes from the view attribute, else from a theme
 * attribute, else black. Only the constructors that receive an AttributeSet run this step.
 */
package com.lorsatix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.ui.error.TextNotProvidedException;

import mb.Attr;
import mb.Styleable;

public class DBSMultiColorTextView extends AppCompatTextView {


    public DBSMultiColorTextView(Context context) {
        super(context, null, Attr.dbs_themeMultiColorTextStyle);
    }

    public DBSMultiColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs, Attr.dbs_themeMultiColorTextStyle);
        applyAttributes(context, attrs);
    }

    public DBSMultiColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, Attr.dbs_themeMultiColorTextStyle);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs){
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleable.DBSMultiColorTextView);
        // Empty text is rejected before any attribute is read.
        if (getText().equals("")){
            throw new TextNotProvidedException();
        }
        String colorRanges = styledAttributes.getString(Styleable.DBSMultiColorTextView_dbs_mTextHighlightTextRanges);
        int primaryColor = resolveColor(styledAttributes, Attr.dbs_themePrimaryTextColor, Styleable.DBSMultiColorTextView_dbs_textColor);
        int highlightedColor = resolveColor(styledAttributes, Attr.dbs_themeTertiaryTextColor, Styleable.DBSMultiColorTextView_dbs_textHighlightedColor);
        // Recycled only after all three values have been read, since they come from this array.
        styledAttributes.recycle();
        setText(highlightText(getText().toString(), colorRanges, primaryColor, highlightedColor));

    }

    @NonNull
    public final Spannable highlightText(String content, String colorRanges, int primaryColor, int highlightedColor) {
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(new ForegroundColorSpan(primaryColor), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (colorRanges != null) {
            String[] ranges = colorRanges.split(",");
            for (String range : ranges) {
                String[] start_end = range.split("-");
                int start = Integer.parseInt(start_end[0]);
                int end = Integer.parseInt(start_end[1]);
                // Ranges past the text are skipped: start must be below the length and end at most
                // the length, so on a 5-character text "3-5" applies but "4-6" does not.
                if (content.length() > start && content.length() >= end) {
                    spannable.setSpan(new ForegroundColorSpan(highlightedColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;

    }

    /**
     * The theme value is resolved in the view's own context, and black is used when the theme does
     * not define it either.
     */
    public final int resolveColor(TypedArray styledAttributes, int themeColorId, int attributeColorId) {
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{themeColorId});
        int color = styledAttributes.getColor(attributeColorId, (typedArray.getColor(0, Color.BLACK)));
        typedArray.recycle();
        return color;
    }
}
