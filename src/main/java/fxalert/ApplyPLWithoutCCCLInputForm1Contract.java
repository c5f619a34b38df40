package fxalert;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Operations the new FX watch alert screen requires from its presenter (AddNewAlertPresenter).
 */
public interface ApplyPLWithoutCCCLInputForm1Contract<V extends AddNewAlertView> extends AppBaseView<V> {

    /** The message for the first missing part of the alert, or null when it is complete. */
    String getValidationError();

    void submitFXWatchAlert();
}
