package com.lorsatix.sg.syviro.ui.base;

import android.os.Bundle;

import com.lorsatix.android.framework.ui.common.MVPDaggerActivity;

import logging.Logger;

/**
 * Base activity that hides the progress indicator when stopped and logs lifecycle calls.
 *
 * @param <P> presenter type
 */
public abstract class ProgressBarActivity<P extends AppBaseView>
        extends MVPDaggerActivity<P> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d( "onCreate==>%s", "is called");
    }


    /**
     * Hides the progress indicator whenever the activity stops, so it does not remain when the
     * screen returns.
     */
    @Override
    public void onStop() {
        // The superclass runs first.
        super.onStop();
        hideProgress();
    }


    @Override
    public void onActivityPaused() {
        super.onActivityPaused();
        Logger.d( "onPause==>%s", "is called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d( "onDestroy==>%s", "is called");
    }
}
