/*
 * Declares the Dagger AndroidInjector for PayNowTransferActivity, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.PayNowTransferActivity;

import dagger.android.AndroidInjector;

public interface PayNowTransferActivitySubcomponent extends AndroidInjector<PayNowTransferActivity> {
    interface Builder
            extends AndroidInjector.Factory<PayNowTransferActivity> {
    }
}
