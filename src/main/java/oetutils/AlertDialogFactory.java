/*
 * Builds a two-button wealth dialog by filling an AlertModel with the title, description and both
 * button labels. It creates the fragment as DOUBLE_BUTTON and attaches the caller's listener
 * before returning it.
 */
package oetutils;

import com.lorsatix.sg.iwealthcore.dialog.WealthDialogFragment;
import com.lorsatix.sg.iwealthcore.models.dialog.AlertModel;

/**
 * Builds the wealth screens' two-button alerts.
 */
public final class AlertDialogFactory {

    private AlertDialogFactory() {
    }

    public static WealthDialogFragment createAlertDialog(String title, String description, String primaryAction,
            String secondaryAction, WealthDialogFragment.DialogButtonListener listener) {
        AlertModel alertModel = new AlertModel();
        alertModel.setTitle(title);
        alertModel.setDescription(description);
        alertModel.setPrimaryButtonText(primaryAction);
        alertModel.setSecondaryButtonText(secondaryAction);
        // This method never calls show, so the caller must display the returned fragment itself.
        WealthDialogFragment fragment = WealthDialogFragment.Companion.newInstance(
                WealthDialogFragment.DialogType.DOUBLE_BUTTON, alertModel);
        fragment.setDialogButtonListener(listener);
        return fragment;
    }
}
