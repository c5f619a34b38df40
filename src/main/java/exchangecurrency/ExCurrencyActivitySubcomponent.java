/*
 * Dagger Android injector for ExCurrencyActivity; the nested Factory creates one bound to a single
 * activity instance.
 */
package exchangecurrency;

import com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyActivity;

import dagger.android.AndroidInjector;

public interface ExCurrencyActivitySubcomponent extends AndroidInjector<ExCurrencyActivity> {

    interface Factory extends AndroidInjector.Factory<ExCurrencyActivity> {
    }
}
