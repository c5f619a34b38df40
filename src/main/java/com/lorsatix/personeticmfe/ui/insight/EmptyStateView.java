/*
 * Builds, in code, a vertical column centred horizontally: an image over a title over a subtitle.
 * The caller fills each part through the setters.
 */
package com.lorsatix.personeticmfe.ui.insight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The insights list's empty state: an image, a title and a line under it.
 */
public class EmptyStateView extends LinearLayout {

    private final ImageView image;
    private final TextView title;
    private final TextView subTitle;

    /**
     * The AttributeSet constructor lets the view be inflated from XML. The children are added top
     * to bottom, so the image sits above both texts.
     */
    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        image = new ImageView(context);
        title = new TextView(context);
        subTitle = new TextView(context);
        addView(image);
        addView(title);
        addView(subTitle);
    }

    public void setImage(int drawable) {
        image.setImageResource(drawable);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubTitle(String text) {
        subTitle.setText(text);
    }
}
