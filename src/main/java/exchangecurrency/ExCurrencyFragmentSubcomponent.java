/*
 * Dagger Android injector for ExCurrencyFragment; the nested Factory creates one bound to a single
 * fragment instance.
 */
package exchangecurrency;

import com.lorsatix.exchange_currency.ui.excurrency.ExCurrencyFragment;

import dagger.android.AndroidInjector;

public interface ExCurrencyFragmentSubcomponent extends AndroidInjector<ExCurrencyFragment> {

    interface Factory extends AndroidInjector.Factory<ExCurrencyFragment> {
    }
}
