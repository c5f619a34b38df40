package app.fxrates;

import com.lorsatix.sg.syviro.models.prelogin.indcurrency.CurrencyItem;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * A page that lists currency rates.
 */
public interface FxRatesView extends AppView {

    void showRates(List<CurrencyItem> currencyItemList);
}
