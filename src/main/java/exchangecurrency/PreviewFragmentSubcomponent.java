/*
 * Dagger Android injector for PreviewFragment; the nested Factory creates one bound to a single
 * fragment instance.
 */
package exchangecurrency;

import com.lorsatix.exchange_currency.ui.preview.PreviewFragment;

import dagger.android.AndroidInjector;

public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {

    interface Factory extends AndroidInjector.Factory<PreviewFragment> {
    }
}
