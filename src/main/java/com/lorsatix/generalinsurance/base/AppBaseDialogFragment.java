package com.lorsatix.generalinsurance.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the insurance dialogs. The screen that shows one answers its two buttons through
 * {@link DialogActionListener}.
 */
public abstract class AppBaseDialogFragment extends DialogFragment {

    /**
     * The host screen's answer to the dialog's confirm and cancel buttons.
     */
    public interface DialogActionListener {
        void onDialogConfirm();

        void onDialogCancel();
    }

    /**
     * Closes the dialog and tells the host screen which button was pressed.
     */
    protected void notifyHost(boolean confirmed) {
        dismissAllowingStateLoss();
        if (getActivity() instanceof DialogActionListener) {
            DialogActionListener listener = (DialogActionListener) getActivity();
            if (confirmed) {
                listener.onDialogConfirm();
            } else {
                listener.onDialogCancel();
            }
        }
    }
}
