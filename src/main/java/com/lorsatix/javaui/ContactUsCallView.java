package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tappable contact row (call or e-mail): its label as the title and the number or address
 * under it.
 */
public class ContactUsCallView extends LinearLayout {

    private final TextView title;
    private final TextView subTitle;

    public ContactUsCallView(Context context) {
        this(context, null);
    }

    public ContactUsCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        setFocusable(true);
        title = new TextView(context);
        subTitle = new TextView(context);
        addView(title);
        addView(subTitle);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setSubTitle(CharSequence text) {
        subTitle.setText(text);
    }
}
