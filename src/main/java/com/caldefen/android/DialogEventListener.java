package com.caldefen.android;

import android.view.MotionEvent;
import android.view.View;

/**
 * <p>
 * The base dialog event listener
 * </p>
 */
public interface DialogEventListener {
    /**
     * On secondary button view click.
     *
     * @param view        the view
     * @param jumpAndDate the jump and date
     */
    void onSecondButtonViewClick(View view, String jumpAndDate);

    /**
     * On main button view click.
     *
     * @param view the view
     */
    void onMainButtonViewClick(View view);

    /**
     * On main view touch event.
     *
     * @param view the view
     * @param motionEvent the motion event
     * @return the boolean
     */
    boolean onMainTouchEvent(View view, MotionEvent motionEvent);
}
