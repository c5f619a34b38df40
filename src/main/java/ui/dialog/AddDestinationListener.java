/*
 * Forwards ContactCountryListDialog selection callbacks to an AddDestinationRecyclerViewDialog. A
 * chosen AccountDetails goes to the dialog's static handleSelectedAccount together with the dialog
 * this listener was built with. A cancel is passed, with the listener itself, to
 * ErrorConsumer.handleCancel, and the dialog is not involved.
 */
package ui.dialog;

import com.lorsatix.sg.syviro.ui.dashboard.more.limitreview.temporarylimitreview.utils.AddDestinationRecyclerViewDialog;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.dialogs.ContactCountryListDialog;

import events.ErrorConsumer;

import accounts.AccountDetails;

public final class AddDestinationListener implements ContactCountryListDialog.SelectionListener {
    public final AddDestinationRecyclerViewDialog dialog;

    public AddDestinationListener(AddDestinationRecyclerViewDialog addDestinationRecyclerViewDialog) {
        this.dialog = addDestinationRecyclerViewDialog;
    }

    @Override
    public final void onSelected(AccountDetails accountDetails2) {
        AddDestinationRecyclerViewDialog.handleSelectedAccount(this.dialog, accountDetails2);
    }

    @Override
    public void onCancel() {
        ErrorConsumer.handleCancel(this);
    }
}
