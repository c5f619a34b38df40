package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_input;

import androidx.fragment.app.Fragment;

/**
 * The amount entry step of a scan-and-pay or registered-payee PayNow transfer.
 */
public class InputFragment extends Fragment {
}
