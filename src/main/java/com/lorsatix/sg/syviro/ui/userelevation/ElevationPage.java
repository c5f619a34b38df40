package com.lorsatix.sg.syviro.ui.userelevation;

import com.lorsatix.android.framework.ui.common.ElevationResponse;

/**
 * One page (SMS OTP or token code) of a two-factor elevation dialog.
 */
public interface ElevationPage {

    /**
     * The page has been shown and is ready for a code.
     */
    void onSubmitSuccess();

    /**
     * The code was refused: the page clears it for another try.
     */
    void onSubmitFailure();

    /**
     * The page is left; pending timers stop.
     */
    void onRetry();

    int getAttemptCount();

    /**
     * Why this page can't be used for the elevation (e.g. no mobile registered), or null when it
     * can.
     */
    String extractErrorMessage(ElevationResponse elevationResponse);
}
