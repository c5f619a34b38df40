/*
 * Dagger Android injector for ExchangeCompletionFragment; the nested Factory creates one bound to
 * a single given fragment instance.
 */
package exchangecurrency;

import com.lorsatix.exchange_currency.ui.completion.ExchangeCompletionFragment;

import dagger.android.AndroidInjector;

public interface ExchangeCompletionFragmentSubcomponent extends AndroidInjector<ExchangeCompletionFragment> {

    interface Factory extends AndroidInjector.Factory<ExchangeCompletionFragment> {
    }
}
