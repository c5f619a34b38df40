/*
 * View contract the FX presenters drive: it supplies the principal amount and the principal and
 * converted currencies as strings for calculateRate and validateInput, and displays the calculate
 * and watch-alert responses.
 */
package fxrates.ui;

import com.lorsatix.sg.syviro.models.fxrates.calculate.CalculateFxRateResponse;
import com.lorsatix.sg.syviro.models.fxrates.initiatefxwatchalert.InitiateFXWatchAlertResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface FxRateView extends AppView {
    String getPrincipalAmount();

    String getConvertedCurrency();

    String getPrincipalCurrency();

    void showWatchAlert(InitiateFXWatchAlertResponse watchAlertResponse);

    void showCalculatedRate(CalculateFxRateResponse calculateFxRateResponse);


}
