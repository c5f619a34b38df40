/*
 * Bridges ContactCountryListDialog to ReactActionHandler, whose handleCountrySelected is static,
 * so the handler instance is passed in as its first argument. The three fields are fixed in the
 * constructor and read again on every callback.
 */
package app.daas.react;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.dialogs.ContactCountryListDialog;

import accounts.AccountDetails;

// Passes the dialog's selection on to the handler, along with the captured tag and fragment.
public final class CountryPickerCallback implements ContactCountryListDialog.CountrySelectionListener {
    public final ReactActionHandler host;
    public final String tag;
    public final AppBaseFragment fragment;

    public CountryPickerCallback(ReactActionHandler host, String tag, AppBaseFragment fragment) {
        this.host = host;
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void onCountrySelected(AccountDetails accountDetails) {
        // The arguments go in the order host, tag, fragment, then the AccountDetails the dialog
        // supplied.
        ReactActionHandler.handleCountrySelected(host, tag, fragment, accountDetails);
    }

    @Override
    public void onDialogClosed() {
        // Keeps the interface's default close behaviour and adds nothing.
        ContactCountryListDialog.CountrySelectionListener.super.onDialogClosed();
    }
}
