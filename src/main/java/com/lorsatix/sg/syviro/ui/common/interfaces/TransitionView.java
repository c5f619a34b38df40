package com.lorsatix.sg.syviro.ui.common.interfaces;

/**
 * A screen that animates its entry and exit with one of the app's transitions.
 */
public interface TransitionView {

    /**
     * How a screen slides in and out.
     */
    enum Transition {
        HORIZONTAL,
        VERTICAL,
        NONE
    }
}
