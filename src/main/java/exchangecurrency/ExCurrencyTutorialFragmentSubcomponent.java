/*
 * Dagger Android injector for ExCurrencyTutorialFragment; the nested Factory creates one bound to
 * a single given fragment instance.
 */
package exchangecurrency;

import com.lorsatix.exchange_currency.ui.excurrencytutorial.ExCurrencyTutorialFragment;

import dagger.android.AndroidInjector;

public interface ExCurrencyTutorialFragmentSubcomponent extends AndroidInjector<ExCurrencyTutorialFragment> {

    interface Factory extends AndroidInjector.Factory<ExCurrencyTutorialFragment> {
    }
}
