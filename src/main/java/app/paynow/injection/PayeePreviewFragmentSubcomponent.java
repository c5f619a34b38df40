/*
 * Declares the Dagger AndroidInjector for PayeePreviewFragment, with a nested Builder that serves
 * as its AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.add_payee.payee_preview.PayeePreviewFragment;

import dagger.android.AndroidInjector;

public interface PayeePreviewFragmentSubcomponent extends AndroidInjector<PayeePreviewFragment> {
    interface Builder
            extends AndroidInjector.Factory<PayeePreviewFragment> {
    }
}
