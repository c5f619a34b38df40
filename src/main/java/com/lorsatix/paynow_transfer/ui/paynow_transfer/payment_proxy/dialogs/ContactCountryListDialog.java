package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_proxy.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * The country list from which a PayNow proxy's mobile number country is picked.
 */
public class ContactCountryListDialog extends DialogFragment {
}
