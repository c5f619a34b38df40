package app.fxrates;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the currency rates page.
 */
public interface FxRatesContract extends AppBaseView<FxRatesView> {

    /**
     * Fetches the bank's currency pairs; the view receives them in showRates.
     */
    void loadRates();
}
