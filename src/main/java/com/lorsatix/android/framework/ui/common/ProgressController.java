package com.lorsatix.android.framework.ui.common;

import io.reactivex.Observable;

/**
 * An interface to encapsulate the progress controllers of
 * an activity.
 */
public interface ProgressController {

    // Dismisses loading progress
    void dismissLoader();

    /**
     * Takes no parameters and returns nothing, so each implementation decides which data is loaded
     * again.
     */
    void reloadData();

    /**
     * Observer for listening to the loading state.
     *
     * @return Observable emitting the loading state.
     */
    Observable<Integer> observeLoadingState();

}
