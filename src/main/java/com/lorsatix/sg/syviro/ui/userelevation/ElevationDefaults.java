package com.lorsatix.sg.syviro.ui.userelevation;

import timber.log.Timber;

public final class ElevationDefaults {
    // Default action is a no-op; the call is only logged.
    public static void onDefaultAction(ElevationFragment.SubmitButtonListener listener, boolean authenticated) {
        // Neither argument is read.
        Timber.d("by default%s", "no need to do anything");
    }
}
