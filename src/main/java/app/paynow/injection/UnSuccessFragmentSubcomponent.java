/*
 * Declares the Dagger AndroidInjector for UnSuccessFragment, with a nested Builder that serves as
 * its AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_unsuccess.UnSuccessFragment;

import dagger.android.AndroidInjector;

public interface UnSuccessFragmentSubcomponent extends AndroidInjector<UnSuccessFragment> {
    interface Builder
            extends AndroidInjector.Factory<UnSuccessFragment> {
    }
}
