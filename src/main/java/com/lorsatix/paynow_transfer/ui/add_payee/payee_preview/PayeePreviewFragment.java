package com.lorsatix.paynow_transfer.ui.add_payee.payee_preview;

import androidx.fragment.app.Fragment;

/**
 * The review step before a PayNow payee is added.
 */
public class PayeePreviewFragment extends Fragment {
}
