/*
 * Operations both FX presenters implement: four-decimal rounding, rate calculation, watch-alert
 * start and input validation.
 */
package fxrates.ui;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface FxRateContract<V extends FxRateView> extends AppBaseView<V> {
    double roundRate(double rate);

    void calculateRate();

    void initiateWatchAlert();

    String validateInput();
}
