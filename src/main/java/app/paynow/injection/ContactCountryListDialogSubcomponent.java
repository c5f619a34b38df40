/*
 * Declares the Dagger AndroidInjector for ContactCountryListDialog, with a nested Builder that
 * serves as its AndroidInjector.Factory.
 */
package app.paynow.injection;

import com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_proxy.dialogs.ContactCountryListDialog;

import dagger.android.AndroidInjector;

public interface ContactCountryListDialogSubcomponent extends AndroidInjector<ContactCountryListDialog> {
    interface Builder
            extends AndroidInjector.Factory<ContactCountryListDialog> {
    }
}
