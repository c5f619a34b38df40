package com.lorsatix.sg.syviro.ui.base;

/**
 * Notified whenever the user interacts with the UI.
 */
public interface UserInteractionListener {
    /**
     * Invoked on every interaction, so any work done here repeats each time.
     */
    void onUserInteraction();
}
