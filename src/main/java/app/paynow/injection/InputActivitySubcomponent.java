/*
 * Declares the Dagger AndroidInjector for InputActivity, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input.InputActivity;

import dagger.android.AndroidInjector;

public interface InputActivitySubcomponent extends AndroidInjector<InputActivity> {
    interface Builder
            extends AndroidInjector.Factory<InputActivity> {
    }
}
