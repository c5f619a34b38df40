/*
 * Declares the Dagger AndroidInjector for SuccessFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_success.SuccessFragment;

import dagger.android.AndroidInjector;

public interface SuccessFragmentSubcomponent extends AndroidInjector<SuccessFragment> {
    interface Builder
            extends AndroidInjector.Factory<SuccessFragment> {
    }
}
