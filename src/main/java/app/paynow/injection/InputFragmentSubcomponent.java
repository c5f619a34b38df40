/*
 * Declares the Dagger AndroidInjector for InputFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input.InputFragment;

import dagger.android.AndroidInjector;

public interface InputFragmentSubcomponent extends AndroidInjector<InputFragment> {
    interface Builder
            extends AndroidInjector.Factory<InputFragment> {
    }
}
