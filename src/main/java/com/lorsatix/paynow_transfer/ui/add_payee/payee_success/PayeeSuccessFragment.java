package com.lorsatix.paynow_transfer.ui.add_payee.payee_success;

import androidx.fragment.app.Fragment;

/**
 * The result step shown once a PayNow payee has been added.
 */
public class PayeeSuccessFragment extends Fragment {
}
