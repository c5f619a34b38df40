/*
 * Dagger member-injection helpers that write dependencies straight into
 * ContactListDialogFragment's fields. injectTracker assigns the AmountFormatter field, and
 * injectPresenter assigns the presenter field.
 */
package app.contacts;

import com.lorsatix.paynow_upi.ui.transfer.contact.ContactListDialogFragment;

import app.format.AmountFormatter;
import dagger.MembersInjector;
import app.shared.BeBetterWebViewPresenter;

public abstract class ContactListDialogFragment_MembersInjector implements MembersInjector<ContactListDialogFragment> {
    public static void injectTracker(ContactListDialogFragment contactListDialogFragment, AmountFormatter amountFormatter) {
        contactListDialogFragment.amountFormatter = amountFormatter;
    }

    public static void injectPresenter(ContactListDialogFragment contactListDialogFragment, BeBetterWebViewPresenter beBetterWebViewPresenter) {
        contactListDialogFragment.presenter = beBetterWebViewPresenter;
    }
}
