/*
 * Declares the Dagger AndroidInjector for SuccessUpdatedFragment, with a nested Builder that
 * serves as its AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_success.SuccessUpdatedFragment;

import dagger.android.AndroidInjector;

public interface SuccessUpdatedFragmentSubcomponent extends AndroidInjector<SuccessUpdatedFragment> {
    interface Builder
            extends AndroidInjector.Factory<SuccessUpdatedFragment> {
    }
}
