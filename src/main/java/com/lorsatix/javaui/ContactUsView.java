package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A tappable row of the info and contact pages (e.g. "Privacy policy"): its content from the
 * layout, with a forward arrow at its end once initView has run.
 */
public class ContactUsView extends LinearLayout {

    private ImageView arrow;

    public ContactUsView(Context context) {
        this(context, null);
    }

    public ContactUsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** Makes the row tappable and adds its forward arrow (once). */
    public void initView() {
        setClickable(true);
        setFocusable(true);
        if (arrow == null) {
            arrow = new ImageView(getContext());
            arrow.setImageResource(android.R.drawable.ic_media_play);
            addView(arrow);
        }
    }
}
