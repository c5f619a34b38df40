/*
 * Declares the Dagger AndroidInjector for PaymentProxyInputFragment, with a nested Builder that
 * serves as its AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_proxy.PaymentProxyInputFragment;

import dagger.android.AndroidInjector;

public interface PaymentProxyInputFragmentSubcomponent extends AndroidInjector<PaymentProxyInputFragment> {
    interface Builder
            extends AndroidInjector.Factory<PaymentProxyInputFragment> {
    }
}
