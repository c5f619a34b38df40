package com.lorsatix.javaui.digital_token;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The banner that invites the customer to set up the digital token; the screen decides when it
 * shows and what a tap does.
 */
public class GalneLiaSetupView extends LinearLayout {

    public GalneLiaSetupView(Context context) {
        this(context, null);
    }

    public GalneLiaSetupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
