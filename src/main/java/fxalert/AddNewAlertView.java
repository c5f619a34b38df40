package fxalert;

import com.lorsatix.sg.syviro.models.fxrates.submitfxalert.SubmitFXWatchAlertResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The new FX watch alert screen: the alert the user has entered, as raw text, and the set alert.
 */
public interface AddNewAlertView extends AppView {

    String getFromCurrency();

    String getToCurrency();

    String getRateText();

    /** The expiry date as shown, empty until one is picked. */
    String getAlertDate();

    void onSubmitFXWatchAlertSuccess(SubmitFXWatchAlertResponse submitFXWatchAlertResponse);
}
