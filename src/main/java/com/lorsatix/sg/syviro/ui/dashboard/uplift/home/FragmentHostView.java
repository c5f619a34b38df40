package com.lorsatix.sg.syviro.ui.dashboard.uplift.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the home screen that its fragment is placed into.
 */
public class FragmentHostView extends FrameLayout {

    public FragmentHostView(Context context) {
        super(context);
    }

    public FragmentHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
