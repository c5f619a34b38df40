package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The block of the digital token challenge that holds its texts and links (the token help and
 * the resend button).
 */
public class KhtMChallangeLayout extends LinearLayout {

    public KhtMChallangeLayout(Context context) {
        super(context);
    }

    public KhtMChallangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
