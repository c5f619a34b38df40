/*
 * Declares the Dagger AndroidInjector for PayeeSuccessFragment, with a nested Builder that serves
 * as its AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.add_payee.payee_success.PayeeSuccessFragment;

import dagger.android.AndroidInjector;

public interface PayeeSuccessFragmentSubcomponent extends AndroidInjector<PayeeSuccessFragment> {
    interface Builder
            extends AndroidInjector.Factory<PayeeSuccessFragment> {
    }
}
