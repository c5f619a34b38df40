package com.lorsatix.paynow_transfer.ui.paynow_transfer.payment_unsuccess;

import androidx.fragment.app.Fragment;

/**
 * The result step of a PayNow transfer that the bank rejected.
 */
public class UnSuccessFragment extends Fragment {
}
