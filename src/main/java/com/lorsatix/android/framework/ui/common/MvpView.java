package com.lorsatix.android.framework.ui.common;

import androidx.annotation.NonNull;

/**
 * A view in Mvp: a screen that shows messages and gets the OK press of the dialogs it opens,
 * besides the progress and error callbacks of {@link BaseActivity2}.
 */
public interface MvpView extends BaseActivity2 {

    void showMessage(@NonNull String message);

    /**
     * Called with the response and label of the dialog whose OK button was tapped.
     */
    void onOkButtonPressed(Object response, String tag);

    /**
     * Ends the session at once, for example when injection of the screen failed. Views that hold
     * no session have nothing to end.
     */
    default void triggerForceLogout() {
    }
}
