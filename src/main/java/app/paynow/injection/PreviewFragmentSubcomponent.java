/*
 * Declares the Dagger AndroidInjector for PreviewFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_preview.PreviewFragment;

import dagger.android.AndroidInjector;

public interface PreviewFragmentSubcomponent extends AndroidInjector<PreviewFragment> {
    interface Builder
            extends AndroidInjector.Factory<PreviewFragment> {
    }
}
